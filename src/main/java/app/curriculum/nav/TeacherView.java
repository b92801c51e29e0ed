/*
 * Declares the screen callbacks that receive a teacher's detail, a result of any type, and a
 * teacher list tagged with its type.
 */
package app.curriculum.nav;

import app.ui.common.LoadingView;

import com.app.hongxinglin.ui.model.entity.TeacherBean;

import java.util.List;

public interface TeacherView extends LoadingView {

    //填充数据
    void showTeacherDetail(TeacherBean bean);

    void showResult(Object bean);

    void showTeacherList(List list, int teacherType);
}
