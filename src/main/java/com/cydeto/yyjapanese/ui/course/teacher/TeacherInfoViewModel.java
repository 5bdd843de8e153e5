package com.cydeto.yyjapanese.ui.course.teacher;

import com.cydeto.lib.base.viewmodel.BaseViewModel;

/**
 * @Description 老师信息ViewModel
 */
public class TeacherInfoViewModel extends BaseViewModel<TeacherInfoModel> {
}
