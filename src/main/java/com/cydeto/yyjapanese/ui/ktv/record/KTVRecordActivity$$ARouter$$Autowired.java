/*
 * Copies the launching intent's "fileName" and "ossUrl" extras into the record screen's fields,
 * keeping each field's current value when the intent has no extras or lacks that key; the activity
 * calls this through ARouter's inject before running its base controller setup.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KTVRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KTVRecordActivity substitute = (KTVRecordActivity)target;
    substitute.fileName = substitute.getIntent().getExtras() == null ? substitute.fileName : substitute.getIntent().getExtras().getString("fileName", substitute.fileName);
    substitute.ossUrl = substitute.getIntent().getExtras() == null ? substitute.ossUrl : substitute.getIntent().getExtras().getString("ossUrl", substitute.ossUrl);
  }
}
