/*
 * Fills LoginActivity's routerPath from the launching Intent's extras under the key "routerPath".
 * It keeps the field's current value when the Intent has no extras bundle or the bundle lacks that
 * key.
 */
package com.cydeto.yyjapanese.ui.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every injection but is not used for the single
    // String field filled here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.routerPath = substitute.getIntent().getExtras() == null ? substitute.routerPath : substitute.getIntent().getExtras().getString("routerPath", substitute.routerPath);
  }
}
