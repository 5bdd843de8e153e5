/*
 * Copies the launch Intent extras worksList, playPosition, sendId, callbackId and isMyWorks into
 * the matching fields of the WorksDetailsPlayListActivity passed in. Each int and boolean field
 * keeps its current value when its extra is absent.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class WorksDetailsPlayListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksDetailsPlayListActivity substitute = (WorksDetailsPlayListActivity)target;
    // worksList has no fallback, so a missing extra leaves it null.
    substitute.worksList = (ArrayList) substitute.getIntent().getSerializableExtra("worksList");
    substitute.playPosition = substitute.getIntent().getIntExtra("playPosition", substitute.playPosition);
    substitute.sendId = substitute.getIntent().getIntExtra("sendId", substitute.sendId);
    substitute.callbackId = substitute.getIntent().getIntExtra("callbackId", substitute.callbackId);
    substitute.isMyWorks = substitute.getIntent().getBooleanExtra("isMyWorks", substitute.isMyWorks);
  }
}
