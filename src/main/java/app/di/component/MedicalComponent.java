/*
 * Declares an inject overload for every medical record activity and fragment, all configured by
 * one builder that receives the AppComponent and a MedicalView. Because every method is named
 * inject, Java picks the overload at compile time from the argument's static type. A caller must
 * therefore pass the screen typed as its own class; a plain Activity reference matches no overload
 * and does not compile.
 */
package app.di.component;

import app.medical.MedicalView;
import com.app.hongxinglin.ui.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalExampleActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalRankActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.ui.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.ui.medical.activity.SearchNameActivity;
import com.app.hongxinglin.ui.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.ui.medical.fragment.MyMedicalFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the medical record screens: every one of them implements MedicalView and receives the
 * MedicalPresenter.
 * DaggerMedicalComponent is the implementation.
 */
public interface MedicalComponent {
    /**
     * Activities are declared first, then fragments; overload resolution ignores declaration
     * order, so a new screen can be added anywhere as one more inject method.
     */
    void inject(MedicalActiviteActivity medicalActiviteActivity);

    void inject(MedicalActivityListActivity medicalActivityListActivity);

    void inject(MedicalAddEffectActivity medicalAddEffectActivity);

    void inject(MedicalAddFuzhenActivity medicalAddFuzhenActivity);

    void inject(MedicalDetailActivity medicalDetailActivity);

    void inject(MedicalExampleActivity medicalExampleActivity);

    void inject(MedicalHomeActivity medicalHomeActivity);

    void inject(MedicalHonorActivity medicalHonorActivity);

    void inject(MedicalRankActivity medicalRankActivity);

    void inject(MedicalWriteActivity medicalWriteActivity);

    void inject(MyMedicalActivity myMedicalActivity);

    void inject(SearchNameActivity searchNameActivity);

    /**
     * The fragment overloads share the same builder, so a fragment also has to supply a
     * MedicalView, just as the activities do.
     */
    void inject(MedicalActivityListFragment medicalActivityListFragment);

    void inject(MedicalListFragment medicalListFragment);

    void inject(MedicalRankFragment medicalRankFragment);

    void inject(MedicalRecordFragment medicalRecordFragment);

    void inject(MedicalWriteFourFragment medicalWriteFourFragment);

    void inject(MedicalWriteOneFragment medicalWriteOneFragment);

    void inject(MedicalWriteThreeFragment medicalWriteThreeFragment);

    void inject(MedicalWriteTwoFragment medicalWriteTwoFragment);

    void inject(MyMedicalFragment myMedicalFragment);

    interface Builder {
        /**
         * Takes the application-wide AppComponent; like view, it returns the Builder so both calls
         * can be chained before build.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The screen being injected, as the MedicalView its presenter talks to.
         */
        Builder view(MedicalView view);

        /**
         * Returns the component configured by the preceding appComponent and view calls; the
         * screen then calls the inject overload for its own class.
         */
        MedicalComponent build();
    }
}
