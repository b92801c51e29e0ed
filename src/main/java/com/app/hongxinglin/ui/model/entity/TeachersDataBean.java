/*
 * Wraps a list of TeacherBean; the list is null until set and is returned as the same reference.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class TeachersDataBean {

    private List<TeacherBean> teachers;

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherBean> teachers) {
        this.teachers = teachers;
    }
}
