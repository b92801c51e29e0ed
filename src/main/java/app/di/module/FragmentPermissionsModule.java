/*
 * Creates an RxPermissions for the activity returned by the MedicalCardView's getActivity; that
 * activity must be a FragmentActivity or the cast fails.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.medicalcard.di.MedicalCardView;

public abstract class FragmentPermissionsModule {

    public static RxPermissions providePermissions(MedicalCardView view) {
        return new RxPermissions((FragmentActivity)view.getActivity());
    }
}
