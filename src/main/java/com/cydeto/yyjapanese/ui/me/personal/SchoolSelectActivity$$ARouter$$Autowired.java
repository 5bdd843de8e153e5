/*
 * Copies the "schoolId" long extra from the launching Intent into a SchoolSelectActivity's
 * schoolId field when the router injects it.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchoolSelectActivity substitute = (SchoolSelectActivity)target;
    // When the extra is absent, the field keeps its current value, which is 0 unless something set
    // it earlier.
    substitute.schoolId = substitute.getIntent().getLongExtra("schoolId", substitute.schoolId);
  }
}
