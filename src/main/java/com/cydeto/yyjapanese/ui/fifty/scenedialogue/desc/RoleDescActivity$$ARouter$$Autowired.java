/*
 * Fills RoleDescActivity's resourcePath field from the launching intent's extras when
 * ARouter.inject is called on the activity.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoleDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoleDescActivity substitute = (RoleDescActivity)target;
    // If there are no extras, or no resourcePath key, the field keeps its current value instead of
    // being set to null.
    substitute.resourcePath = substitute.getIntent().getExtras() == null ? substitute.resourcePath : substitute.getIntent().getExtras().getString("resourcePath", substitute.resourcePath);
  }
}
