/*
 * Copies the "id" string extra from the launching intent into the activity's id field when ARouter
 * injects it, keeping the current value if there are no extras or no such key.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamousCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FamousCourseDetailActivity substitute = (FamousCourseDetailActivity)target;
        substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    }
}
