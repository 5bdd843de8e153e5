/*
 * When ARouter injects SettingSignatureActivity, the signature field is filled from the launching
 * intent's "signature" string extra.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingSignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingSignatureActivity substitute = (SettingSignatureActivity)target;
    // If the intent has no extras, or has no "signature" key, the field keeps its current value.
    substitute.signature = substitute.getIntent().getExtras() == null ? substitute.signature : substitute.getIntent().getExtras().getString("signature", substitute.signature);
  }
}
