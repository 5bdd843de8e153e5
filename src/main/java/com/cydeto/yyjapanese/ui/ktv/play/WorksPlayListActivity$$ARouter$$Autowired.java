/*
 * Copies the "ktvSong" serializable extra of the target activity's launching intent into its
 * ktvSong field. WorksPlayListActivity runs this through ARouter.getInstance().inject(this).
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;

public class WorksPlayListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksPlayListActivity substitute = (WorksPlayListActivity)target;
    // If the intent lacks this extra, ktvSong ends up null, and the activity's header and refresh
    // code read it without a check.
    substitute.ktvSong = (KtvSong) substitute.getIntent().getSerializableExtra("ktvSong");
  }
}
