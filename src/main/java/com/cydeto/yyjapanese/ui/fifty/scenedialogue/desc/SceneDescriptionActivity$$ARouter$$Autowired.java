/*
 * Sets SceneDescriptionActivity's scene field from the "scene" Parcelable extra of the launching
 * intent when ARouter.inject is called.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.yyjapanese.entity.fifty.Scene;

public class SceneDescriptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SceneDescriptionActivity substitute = (SceneDescriptionActivity)target;
    // Unlike the string extra on the role page, there is no fallback here: a missing extra leaves
    // scene null, and initViews checks for that before using it.
    substitute.scene = (Scene) substitute.getIntent().getParcelableExtra("scene");
  }
}
