/*
 * Copies the launch intent's extras into a ReleaseWorksActivity's fields when ARouter injection
 * runs. recordResult and songModel are read back as Serializable extras, and draftKey is read as a
 * string.
 */
package com.cydeto.yyjapanese.ui.ktv.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.record.SongModel;

public class ReleaseWorksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReleaseWorksActivity substitute = (ReleaseWorksActivity)target;
    substitute.recordResult = (RecordResult)substitute.getIntent().getSerializableExtra("recordResult");
    substitute.songModel = (SongModel)substitute.getIntent().getSerializableExtra("songModel");
    // draftKey keeps its current value when the intent has no extras bundle or no "draftKey"
    // entry; otherwise the string extra replaces it.
    substitute.draftKey = substitute.getIntent().getExtras() == null ? substitute.draftKey : substitute.getIntent().getExtras().getString("draftKey", substitute.draftKey);
  }
}
