/*
 * Copies the activity's launch extras into its id and timetableId fields when ARouter injection
 * runs. Each field keeps its current value when the intent has no extras bundle or no entry under
 * that key.
 */
package com.cydeto.yyjapanese.ui.course.free;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FreeCoursesDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeCoursesDetailsActivity substitute = (FreeCoursesDetailsActivity)target;
    // Passing the field as the getString default means a missing key leaves the field as it was.
    // That is null unless it was set earlier.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.timetableId = substitute.getIntent().getExtras() == null ? substitute.timetableId : substitute.getIntent().getExtras().getString("timetableId", substitute.timetableId);
  }
}
