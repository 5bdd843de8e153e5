package com.cydeto.yyjapanese.ui.course.teacher;

import com.cydeto.lib.base.model.BaseModel;

/**
 * @Description 老师信息Model
 */
public class TeacherInfoModel extends BaseModel {

}
