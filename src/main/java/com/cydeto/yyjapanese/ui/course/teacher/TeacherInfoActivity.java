package com.cydeto.yyjapanese.ui.course.teacher;

import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.databinding.ActivityTeacherInfoBinding;

/**
 * @Description 老师信息
 */
public class TeacherInfoActivity extends BaseViewModelActivity<ActivityTeacherInfoBinding, TeacherInfoViewModel> {

}
