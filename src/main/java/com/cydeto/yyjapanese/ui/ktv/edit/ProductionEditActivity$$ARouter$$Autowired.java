/*
 * Injects the extras of the Intent that opened ProductionEditActivity into its result, songModel
 * and draftKey fields. The activity calls inject itself on startup.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.record.SongModel;

public class ProductionEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductionEditActivity substitute = (ProductionEditActivity)target;
    substitute.result = (RecordResult) substitute.getIntent().getSerializableExtra("result");
    substitute.songModel = (SongModel) substitute.getIntent().getSerializableExtra("songModel");
    // draftKey keeps its current value when the Intent has no extras bundle or the bundle lacks a
    // "draftKey" string.
    substitute.draftKey = substitute.getIntent().getExtras() == null ? substitute.draftKey : substitute.getIntent().getExtras().getString("draftKey", substitute.draftKey);
  }
}
