/*
 * Copies the "groupIds" string extra from an AiEvaluationActivity's launch intent into its
 * groupIds field when ARouter injection is requested for that activity.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiEvaluationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AiEvaluationActivity substitute = (AiEvaluationActivity)target;
        // Without extras, or without that key, the field keeps its current value.
        substitute.groupIds = substitute.getIntent().getExtras() == null ? substitute.groupIds : substitute.getIntent().getExtras().getString("groupIds", substitute.groupIds);
    }
}
