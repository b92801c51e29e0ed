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

/**
 * The Activity comes from the same method on LoadingView or TypedListView and is redeclared here.
 */
public interface ExamView extends LoadingView, TypedListView {
    @Override
    Activity getActivity();
    /**
     * Progress is an int, while duration is a boxed Long that may be null.
     */
    void showProgress(int progress,Long duration);
    void showClockRank(ClockRankBean clockRankBean);

    void showExamIntroduce(ExamIntroduceBean examIntroduceBean);
    void showExamIntroduceDetail(ExamIntroduceBean examIntroduceBean);
    void showExams(List<ExamBean> examBeanList);
    void showClockSort(ClockSortMeBean clockSortMeBean);
    /**
     * A raw List, so the element type is not checked at compile time.
     */
    void showItems(List itemList);
    void showMedicalCard(MedicalCardBean medicalCardBean);
    void showStudyTime(StudyTimeBean studyTimeBean);
    void showExamCertificate(ExamCertificateBean examCertificateBean);
    void showVideoSign(VideoPSignBean videoSignBean);
    /**
     * Takes an untyped result, so the receiver must check its type.
     */
    void showResult(Object data);

    void showClassifyData(List<ClassifyDataBean> classifyDataBeans);

    void showLetters(List<LetterBean> letterBeans);
}
