/* Stand-in for the live-class SDK's bundled image picker: picks one image with the system picker
 * (no cropping) and hands back a readable local copy of it. */
package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class BJCommonImageCropHelper {

    public enum PhotoCropType {
        None
    }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> resultList);

        void onHandlerFailure(String errorMsg);
    }

    private static final String TAG = "BJCommonImageCropHelper";

    public static void openImageSingleAblum(Activity activity, PhotoCropType cropType, ThemeConfig theme, OnHandlerResultCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onHandlerFailure("Cannot open the album here");
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that starts the system picker and receives its result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x3a1;
        OnHandlerResultCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            OnHandlerResultCallback cb = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                cb.onHandlerFailure("No image was picked");
                return;
            }
            try {
                cb.onHandlerSuccess(Collections.singletonList(new PhotoInfo(copyToCache(data.getData()))));
            } catch (Exception e) {
                cb.onHandlerFailure("The picked image cannot be read");
            }
        }

        private String copyToCache(Uri uri) throws Exception {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File out = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".img");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    throw new java.io.IOException("no stream");
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        }
    }
}
