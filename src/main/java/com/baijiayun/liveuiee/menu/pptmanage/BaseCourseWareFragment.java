/*
 * Builds the course-ware panel's view and routes its clicks to the presenter, the
 * ICourseWareViewListener and the popup menu, leaving the live room, presenter, child data and
 * listener to subclasses. onCreateView inflates the layout, calls the subclass factories, wires
 * the search box, upload toggle and "more" button, then applies tab and user-type rules. Shared
 * inherited state (tabState, dirRecordList) decides which tab-specific widgets show, which upload
 * path runs and what title is reported. Cloud directory changes arrive through
 * updateCloudDirRecord, which stores the path, refreshes the "more" button and passes the current
 * folder name to the CloudTitleChangeListener.
 */
package com.baijiayun.liveuiee.menu.pptmanage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.utils.DisplayUtils;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareContract;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;
import com.baijiayun.liveuibase.widgets.courseware.ICourseWareViewListener;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;

import java.util.List;

public abstract class BaseCourseWareFragment extends BaseCourseWareView {

    /**
     * Receives the current cloud folder name; updateCloudDirRecord calls it with no null check, so
     * it must be set before a directory update arrives on the cloud tab.
     */
    private CloudTitleChangeListener cloudTitleChangeListener;

    public interface CloudTitleChangeListener {
        void changeTitle(String cloudTitle, boolean isRootDir);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        contentView = LayoutInflater.from(context).inflate(com.baijiayun.liveuiee.R.layout.ui_ee_courseware_content_list, container, false);
        // The presenter is created before initChildData and initViewId, and the widgets used below
        // (cbEnableStudentUpload, etSearcher) are touched only after initViewId has run.
        presenter = initPresenter();
        initChildData();
        initViewId();
        courseWareViewListener = initCourseWareViewListener();

        contentView.setOnTouchListener(this);
        contentView.setBackground(ThemeDataUtil.getCommonWindowBg(context));
        initCoursewareContainer();

        // Starts with student upload allowed, which also shows the document operation area for
        // non-staff users.
        updateAllowUpdateHomework(true);
        contentView.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_enable_student_upload_tv).setOnClickListener(v -> onEnableUploadTextClicked(v));
        cbEnableStudentUpload.setOnClickListener(v -> onAllowUploadCheckChanged(v));

        etSearcher.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        contentView.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_search_clear).setOnClickListener(v -> clearSearchText(v));

        contentView.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_cloud_more_iv).setOnClickListener(v -> onMoreClicked(v));

        // showAsUserType runs after this call, so a student's tab is switched to HomeworkFile
        // whatever tabState held.
        updateTabView(tabState);
        showAsUserType();
        return contentView;
    }

    /**
     * Returning true consumes the editor action; the only work done here is dropping focus from
     * the search box.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        clearEditFocus(etSearcher);
        return true;
    }

    private void clearSearchText(View v) {
        clearEditFocus(etSearcher);
        etSearcher.setText("");
    }

    private void onEnableUploadTextClicked(View v) {
        // Forwards the label click to the checkbox, so the label and the box toggle it the same
        // way and both reach onAllowUploadCheckChanged.
        cbEnableStudentUpload.performClick();
    }

    private void onAllowUploadCheckChanged(View v) {
        // A CompoundButton toggles before its click listener runs, so isChecked() already holds
        // the new state.
        courseWareViewListener.onUpdateAllowUploadHomework(cbEnableStudentUpload.isChecked());
    }

    private void showAsUserType() {
        // Students see only homework files and get neither the permission toggle nor the search
        // box.
        if (!isTeacherOrAssistant()) {
            updateTabView(TabState.HomeworkFile);
            setVisibility(com.baijiayun.liveuiee.R.id.window_course_ware_homework_stu_permission_container, false);
            setVisibility(com.baijiayun.liveuiee.R.id.window_course_ware_search_container, false);
        }
    }

    private void onMoreClicked(View v) {
        showMoreMenuPopupWindow();
    }

    private void onUploadClicked(PopupWindow popupWindow, View v) {
        // The popup is dismissed first, so it closes even when the upload is refused below.
        popupWindow.dismiss();
        // Assistants need the documentUpload admin right; teachers and other user types skip this
        // check.
        if (getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant &&
                !getLiveRoom().getAdminAuth().documentUpload) {
            showToast(getString(com.baijiayun.liveuibase.R.string.base_ui_forbid_upload_ppt));
            return;
        }
        // Homework uploads go straight to the listener with the HomeWork type; every other tab
        // opens the upload dialog.
        if (tabState == TabState.HomeworkFile) {
            if (courseWareViewListener != null) {
                courseWareViewListener.onUploadFile(BaseUIConstant.UploadType.HomeWork);
            }
        } else {
            showUploadDialog();
        }
    }

    private void onUploadImageClicked(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        // The image upload path starts with a permission check.
        checkPermission();
    }

    public void back2ParentDir() {
        if (tabState != TabState.CloudFile) {
            return;
        }

        if (dirRecordList.isEmpty()) {
            return;
        }

        // With one folder recorded, the full cloud listing is requested first; the index passed
        // below is then -1. With three folders it is 1, the parent of the current folder.
        if (dirRecordList.size() == 1) {
            getLiveRoom().getCloudFileVM().requestCloudFileAll();
        }
        getLiveRoom().getCloudFileVM().requestBackDirRecord(dirRecordList.size() - 2);
    }

    @Override
    public abstract LiveRoom getLiveRoom();

    @Override
    public abstract BaseCourseWareContract.BaseCourseWarePresenter initPresenter();

    @Override
    public abstract void initChildData();

    @Override
    public abstract ICourseWareViewListener initCourseWareViewListener();

    @Override
    public void initTabsAndDirTextView() {

    }

    public void setCloudTitleChangeListener(CloudTitleChangeListener cloudTitleChangeListener) {
        this.cloudTitleChangeListener = cloudTitleChangeListener;
    }

    public void showMoreMenuPopupWindow() {
        View content = View.inflate(context, com.baijiayun.liveuiee.R.layout.popup_window_cloud_create_layout, null);
        content.setBackground(ThemeDataUtil.getPopWindowBg(context));

        TextView tvUpload = content.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_upload_name);
        // The label names homework upload on the homework tab and plain file upload on the others.
        tvUpload.setText(tabState == TabState.HomeworkFile ?
                R.string.base_course_manage_upload_homework_file :
                R.string.base_course_manage_upload_file);

        PopupWindow popupWindow = new PopupWindow(content);

        content.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_upload).setOnClickListener(v -> onUploadClicked(popupWindow, v));
        content.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_upload_image).setOnClickListener(v -> onUploadImageClicked(popupWindow, v));

        // Width is a fixed 150 dp converted to pixels; height follows the content.
        popupWindow.setWidth(DisplayUtils.dip2px(context, 150));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key input while open.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(contentView.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_cloud_more_iv));
        popupWindow.update();
    }

    @Override
    public void updateTabSelected() {

    }

    @Override
    public void updateAllowUpdateHomework(boolean isAllow) {
        cbEnableStudentUpload.setChecked(isAllow);
        if (!isTeacherOrAssistant()) {
            // For non-staff users the document operation area exists only while uploads are
            // allowed.
            int visible = isAllow ? View.VISIBLE : View.GONE;
            contentView.findViewById(com.baijiayun.liveuiee.R.id.window_course_ware_doc_operate_container).setVisibility(visible);
        }
    }

    @Override
    public void updateUploadText() {

    }

    @Override
    public void updateCloudDirRecord(List<LPCloudFileModel> cloudDirRecord) {
        // The record is stored before the tab check, so the "more" button stays in step with it on
        // every tab.
        this.dirRecordList = cloudDirRecord;
        updateFinderRecordView();
        if (tabState != TabState.CloudFile) {
            return;
        }
        // An empty path means the cloud root: the title is null and the root flag is true;
        // otherwise the last entry, the deepest folder, names the title.
        if (cloudDirRecord.isEmpty()) {
            cloudTitleChangeListener.changeTitle(null, true);
        } else {
            cloudTitleChangeListener.changeTitle(cloudDirRecord.get(cloudDirRecord.size() - 1).getName(), false);
        }
    }

    @Override
    public void updateFinderRecordView() {
        // the "more" button is shown outside the cloud tab or at the cloud root directory
        boolean isGone = tabState != TabState.CloudFile || dirRecordList.size() == 0;
        setVisibility(com.baijiayun.liveuiee.R.id.window_course_ware_cloud_more_iv, isGone);
    }

    @Override
    public void updateHomeworkHintVisibility() {
        // The student permission area shows only on the homework tab.
        setVisibility(com.baijiayun.liveuiee.R.id.window_course_ware_homework_stu_permission_container, tabState == TabState.HomeworkFile);
    }
}
