/* Stand-in for the live-class SDK's UI base module: the courseware window (cloud files and homework
 * tabs) that room screens subclass. Subclasses inflate contentView and supply the room, presenter
 * and listener; this class keeps the tab state and the common view work. */
package com.baijiayun.liveuibase.widgets.courseware;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCourseWareView extends Fragment implements View.OnTouchListener {

    private static final int REQUEST_READ_STORAGE = 1;

    protected Context context;
    protected View contentView;
    protected BaseCourseWareContract.BaseCourseWarePresenter presenter;
    protected ICourseWareViewListener courseWareViewListener;
    protected CheckBox cbEnableStudentUpload;
    protected EditText etSearcher;
    protected TabState tabState = TabState.CloudFile;
    protected List<LPCloudFileModel> dirRecordList = new ArrayList<>();

    public abstract LiveRoom getLiveRoom();

    public abstract BaseCourseWareContract.BaseCourseWarePresenter initPresenter();

    public abstract void initChildData();

    public abstract ICourseWareViewListener initCourseWareViewListener();

    public abstract void initTabsAndDirTextView();

    public abstract void updateTabSelected();

    public abstract void updateAllowUpdateHomework(boolean isAllow);

    public abstract void updateUploadText();

    public abstract void updateCloudDirRecord(List<LPCloudFileModel> cloudDirRecord);

    public abstract void updateFinderRecordView();

    public abstract void updateHomeworkHintVisibility();

    /** Finds the upload-permission check box and the search box of contentView. */
    protected void initViewId() {
        cbEnableStudentUpload = findFirst(contentView, CheckBox.class);
        etSearcher = findFirst(contentView, EditText.class);
    }

    protected void initCoursewareContainer() {
        initTabsAndDirTextView();
    }

    /** Switches to a tab and refreshes everything that depends on it. */
    protected void updateTabView(TabState state) {
        tabState = state;
        updateTabSelected();
        updateUploadText();
        updateFinderRecordView();
        updateHomeworkHintVisibility();
    }

    protected boolean isTeacherOrAssistant() {
        LiveRoom room = getLiveRoom();
        if (room == null || room.getCurrentUser() == null) {
            return false;
        }
        LPConstants.LPUserType type = room.getCurrentUser().getType();
        return type == LPConstants.LPUserType.Teacher || type == LPConstants.LPUserType.Assistant;
    }

    /** Shows (true) or hides (false) the view of contentView with this id. */
    protected void setVisibility(int id, boolean visible) {
        View view = contentView == null ? null : contentView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void showToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Uploads a document to the cloud drive through the room. */
    protected void showUploadDialog() {
        if (courseWareViewListener != null) {
            courseWareViewListener.onUploadFile(BaseUIConstant.UploadType.CloudFile);
        }
    }

    /** Uploading an image needs the storage permission; asks for it first when missing. */
    protected void checkPermission() {
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (courseWareViewListener != null) {
                courseWareViewListener.onUploadFile(BaseUIConstant.UploadType.Image);
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && courseWareViewListener != null) {
            courseWareViewListener.onUploadFile(BaseUIConstant.UploadType.Image);
        }
    }

    /** Takes the focus off an input and hides the keyboard. */
    protected void clearEditFocus(View view) {
        if (view == null) {
            return;
        }
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The window keeps the touches made on it from reaching the room behind it. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
