/*
 * Gives screens a place to send ExamView results they do not display. Each method takes the view
 * plus one payload and reads neither, so any argument, including null, is accepted and the call
 * returns at once.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

/**
 * Static helpers that mirror ExamView callbacks. Every body is empty, so a screen that does not
 * show a given result forwards here and nothing happens.
 */
public final class ActivityViewHelper {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private ActivityViewHelper() {
    }

    /**
     * position and max are ignored; a null Long is accepted since it is never unboxed.
     */
    public static void showProgress(ExamView view, int position, Long max) {
    }

    public static void showMedicalCard(ExamView view, MedicalCardBean bean) {
    }

    /**
     * Raw List parameters accept lists of any element type.
     */
    public static void showItems(ExamView view, List items) {
    }

    public static void showExams(ExamView view, List exams) {
    }

    public static void showExamIntroduce(ExamView view, ExamIntroduceBean bean) {
    }

    public static void showExamIntroduceDetail(ExamView view, ExamIntroduceBean bean) {
    }

    public static void showExamCertificate(ExamView view, ExamCertificateBean bean) {
    }

    public static void showClockRank(ExamView view, ClockRankBean bean) {
    }

    public static void showClockSort(ExamView view, ClockSortMeBean bean) {
    }

    public static void showVideoSign(ExamView view, VideoPSignBean bean) {
    }

    public static void showStudyTime(ExamView view, StudyTimeBean bean) {
    }

    public static void showResult(ExamView view, Object result) {
    }

    public static void showLetters(ExamView view, List letters) {
    }

    /**
     * Unlike the other list methods, this one is typed to ClassifyDataBean.
     */
    public static void showClassifyData(ExamView view, List<ClassifyDataBean> data) {
    }
}
