/*
 * Declares the injection contract for the medical card and certificate screens: two activities and
 * three fragments, each with its own inject method. The nested builder pairs an AppComponent with
 * a MedicalCardView, and build produces the component that callers use to inject those screens.
 */
package app.di.component;

import com.app.hongxinglin.ui.medicalcard.activity.MedicalCardDetailActivity;
import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.medicalcard.fragment.MyMedicalCardFragment;
import com.app.hongxinglin.ui.user.fragment.CertificateMergeFragment;
import com.app.hongxinglin.ui.user.fragment.MyCertificateFragment;

import app.medicalcard.di.MedicalCardView;

import com.jess.arms.di.component.AppComponent;

/**
 * describe：中医证component
 */

public interface MedicalCardComponent {

    void injectMyMedicalCard(MyMedicalCardActivity myMedicalCardActivity);

    void injectMyMedicalCardFragment(MyMedicalCardFragment myMedicalCardFragment);

    void injectMyCertificate(MyCertificateFragment myCertificateFragment);

    void injectMedicalCardDetail(MedicalCardDetailActivity medicalCardDetailActivity);

    void injectCertificateMerge(CertificateMergeFragment certificateMergeFragment);

    /**
     * Both setters return the builder, so callers can chain them and finish with build.
     */
    interface MedicalCardComponentBuilder {

        MedicalCardComponentBuilder appComponent(AppComponent appComponent);

        MedicalCardComponentBuilder module(MedicalCardView module);

        MedicalCardComponent build();

    }

}
