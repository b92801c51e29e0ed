/*
 * Combines LoadingView and TypedListView into the callbacks an exam and study screen receives.
 * Apart from getActivity, every method has an empty default body, so an implementer overrides only
 * the callbacks it handles and the rest drop their data without error.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

public interface ExamView extends LoadingView, TypedListView {
    @Override
    Activity getActivity();
    /**
     * duration is a boxed Long, so it may be null; the default ignores both values.
     */
    default void showProgress(int progress,Long duration) {
    }
    default void showClockRank(ClockRankBean clockRankBean) {
    }

    default void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
    }
    default void showExamIntroduceDetail(ExamIntroduceBean examIntroduceBean) {
    }
    default void showExams(List<ExamBean> examBeanList) {
    }
    default void showClockSort(ClockSortMeBean clockSortMeBean) {
    }
    /**
     * Takes a raw List, so elements of any type arrive unchecked.
     */
    default void showItems(List itemList) {
    }
    default void showMedicalCard(MedicalCardBean medicalCardBean) {
    }
    default void showStudyTime(StudyTimeBean studyTimeBean) {
    }
    default void showExamCertificate(ExamCertificateBean examCertificateBean) {
    }
    default void showVideoSign(VideoPSignBean videoSignBean) {
    }
    default void showResult(Object data) {
    }

    default void showClassifyData(List<ClassifyDataBean> classifyDataBeans) {
    }

    default void showLetters(List<LetterBean> letterBeans) {
    }
}
