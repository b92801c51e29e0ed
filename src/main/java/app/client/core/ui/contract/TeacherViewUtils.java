/*
 * Empty static counterparts of TeacherView callbacks. Neither the list, the teacher type nor the
 * result is read.
 */
package app.client.core.ui.contract;

import java.util.List;

import app.curriculum.nav.TeacherView;

/**
 * Static helpers that mirror TeacherView callbacks. Every body is empty.
 */
public final class TeacherViewUtils {

    private TeacherViewUtils() {
    }

    public static void showTeacherList(TeacherView view, List list, int teacherType) {
    }

    public static void showResult(TeacherView view, Object result) {
    }
}
