// Replacement for RxPermissions (com.tbruyelle.rxpermissions2) RxPermissionsFragment, written from
// the app's calls: a fragment without a view that asks Android for permissions on behalf of its
// activity and passes each answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.Subject;

public class RxPermissionsFragment extends Fragment {
    /** Subjects waiting for an answer, by permission name. */
    private final Map<String, Subject<Permission>> mSubjects = new HashMap<>();
    private final ActivityResultLauncher<String[]> mLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    public RxPermissionsFragment() {
    }

    void requestPermissions(String[] permissions) {
        mLauncher.launch(permissions);
    }

    private void onPermissionsResult(Map<String, Boolean> results) {
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            String permission = entry.getKey();
            Subject<Permission> subject = mSubjects.remove(permission);
            if (subject == null) {
                // A result with no waiting subject is skipped and the loop goes on to the rest,
                // while RxPermissions logs an error and returns there, so later results in that
                // batch are not delivered.
                continue;
            }
            boolean granted = Boolean.TRUE.equals(entry.getValue());
            subject.onNext(new Permission(permission, granted, shouldShowRequestPermissionRationale(permission)));
            subject.onComplete();
        }
    }

    Subject<Permission> getSubjectByPermission(String permission) {
        return mSubjects.get(permission);
    }

    void setSubjectForPermission(String permission, Subject<Permission> subject) {
        mSubjects.put(permission, subject);
    }
}
