/*
 * Copies the answerInfoBean extra from the launching intent into CompleteAnswerActivity when
 * ARouter injects it. The key must match the one RememberPracticeActivity passes to
 * withSerializable, or the field is left null.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteAnswerActivity substitute = (CompleteAnswerActivity)target;
    substitute.answerInfoBean = (com.cydeto.yyjapanese.ui.fifty.rememberpractice.RememberPracticeActivity.AnswerInfoBean) substitute.getIntent().getSerializableExtra("answerInfoBean");
  }
}
