/*
 * Reads the launching intent's "groupId" extra into FiftyLearningActivity.groupId. The field keeps
 * its current value when the intent has no extras or no such key. ARouter.inject(this) in the
 * activity's initViews triggers this.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FiftyLearningActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FiftyLearningActivity substitute = (FiftyLearningActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
