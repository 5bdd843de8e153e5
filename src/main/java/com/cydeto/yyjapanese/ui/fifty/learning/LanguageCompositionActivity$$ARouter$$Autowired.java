/*
 * When ARouter.inject is called on it, fills LanguageCompositionActivity's id and title from the
 * launching Intent. Each field keeps its current value when its extra is absent. For id this comes
 * from getLongExtra's default. For title it comes from the null-extras check and getString's
 * default.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LanguageCompositionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LanguageCompositionActivity substitute = (LanguageCompositionActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
