/*
 * Copies route extras into an AttentionAndFansActivity's fields when the router injects it. type
 * comes from the int extra, and userId and userName come from string extras. A missing extra, or
 * an intent with no extras, leaves the field at its current value.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class AttentionAndFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttentionAndFansActivity substitute = (AttentionAndFansActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("userName", substitute.userName);
  }
}
