/*
 * Copies the parcelable intent extra "resourceMapper" into the target DialogueEvaluationActivity's
 * resourceMapper field when ARouter injects it, and also looks up the SerializationService from
 * ARouter before doing so.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;

public class DialogueEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DialogueEvaluationActivity substitute = (DialogueEvaluationActivity)target;
    // The target is cast to DialogueEvaluationActivity, so injecting any other object type throws
    // ClassCastException.
    substitute.resourceMapper = (DialogueResourceMapper) substitute.getIntent().getParcelableExtra("resourceMapper");
  }
}
