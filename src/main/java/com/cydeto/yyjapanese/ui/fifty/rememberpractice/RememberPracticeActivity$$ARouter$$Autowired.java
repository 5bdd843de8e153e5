/*
 * Fills RememberPracticeActivity.wordIds from the launching intent's extras when ARouter injects
 * it. If there are no extras, or no wordIds key, the field keeps its current value instead of
 * being set to null.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RememberPracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RememberPracticeActivity substitute = (RememberPracticeActivity)target;
    substitute.wordIds = substitute.getIntent().getExtras() == null ? substitute.wordIds : substitute.getIntent().getExtras().getString("wordIds", substitute.wordIds);
  }
}
