/*
 * Fills ScenePlayActivity's route-injected field. inject casts the target and copies the
 * Parcelable extra keyed "resourceMapper" from the activity's launching intent into its
 * resourceMapper field.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;

public class ScenePlayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScenePlayActivity substitute = (ScenePlayActivity)target;
        // The key must match the one callers pass through withParcelable; if the extra is missing,
        // getParcelableExtra yields null.
        substitute.resourceMapper = (DialogueResourceMapper) substitute.getIntent().getParcelableExtra("resourceMapper");
    }
}
