/*
 * Declares the injection contract for the exam, study, tool and patient screens listed below. A
 * Builder collects the parent AppComponent and an ExamView, build returns the component, and one
 * overloaded inject method fills each screen type. A single component built from one ExamView
 * serves all fifteen screen types.
 */
package app.di.component;

import app.contract.ExamView;
import com.app.hongxinglin.ui.exam.activity.ExamCertificateActivity;
import com.app.hongxinglin.ui.exam.activity.ExamDetailActivity;
import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.exam.activity.ExamListActivity;
import com.app.hongxinglin.ui.exam.activity.ExamRankActivity;
import com.app.hongxinglin.ui.exam.activity.ExamResultActivity;
import com.app.hongxinglin.ui.exam.activity.MyExamActivity;
import com.app.hongxinglin.ui.exam.fragment.ExamFragment;
import com.app.hongxinglin.ui.exam.fragment.ExamListFragment;
import com.app.hongxinglin.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.ui.tool.fragment.MassageRecordFragment;
import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the exam, study and patient screens; DaggerExamStudyComponent is the implementation.
 */
public interface ExamStudyComponent {
    /**
     * Overload resolution picks the method from the argument's static type, so passing a screen
     * through a supertype reference compiles only if some overload accepts that type.
     */
    void inject(ExamRankActivity examRankActivity);

    void inject(StudyClassFragment studyClassFragment);

    void inject(ExamListFragment examListFragment);

    void inject(ExamCertificateActivity examCertificateActivity);

    void inject(ExamIntroduceActivity examIntroduceActivity);

    void inject(StudyRankActivity studyRankActivity);

    void inject(IllnessFilesListActivity illnessFilesListActivity);

    void inject(StudyFragment studyFragment);

    void inject(ExamFragment examFragment);

    void inject(ExamResultActivity examResultActivity);

    void inject(MassageRecordFragment massageRecordFragment);

    void inject(MyExamActivity myExamActivity);

    void inject(PatientManagerActivity patientManagerActivity);

    void inject(ExamListActivity examListActivity);

    void inject(ExamDetailActivity examDetailActivity);

    /**
     * Each setter returns a Builder for chaining, and build is the last call, yielding the
     * ExamStudyComponent.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ExamView view);

        ExamStudyComponent build();
    }
}
