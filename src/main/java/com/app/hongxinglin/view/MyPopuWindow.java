/*
 * Builds and shows the app's pop-up panels from one shared singleton. Filters, a sort list, an
 * exam picker and a payment confirmation are PopupWindows held in popupWindow; confirmations,
 * option lists, coupon, address and patient pickers are Dialogs held in dialog, and the theme
 * picker is a BottomSheetDialog. Most show methods first clear the slot they use (closePopup also
 * closes the dialog), inflate a layout, bind RecyclerView adapters and wire click handlers that
 * close the surface and report the result through PopuWindowCallBack, PopuWindowBtnBack,
 * ItemCallback or ItemEventListener. Selection state such as sourceId, position1, selectPosition,
 * url and the adapter fields lives on the singleton, so it carries over between calls until a show
 * method resets it.
 */
package com.app.hongxinglin.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.clock.adapter.ClockThemeSelectItemType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDialogListItemType;
import com.app.hongxinglin.ui.curriculum.adapter.SortAllItemType;
import com.app.hongxinglin.ui.curriculum.adapter.SortAllItemType1;
import com.app.hongxinglin.ui.curriculum.adapter.SortAllItemType2;
import com.app.hongxinglin.ui.curriculum.adapter.SortTimeItemType;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.exam.adapter.ExamSelectItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalPatientItemType;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.model.entity.MassageSelectBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.tool.adapter.MassageMoreType;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.ui.user.adapter.AddressItemSelectType;
import com.app.hongxinglin.ui.user.adapter.CouponItemType;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ItemCallback;
import app.callback.ItemEventListener;
import app.callback.ThemeSelectListener;
import app.common.AppPreferences;
import app.common.ClipboardUtils;
import app.common.DensityUtil;
import app.common.ImageLoader;
import app.common.ListUtils;
import com.app.hongxinglin.utils.ToastHelper;
import app.common.ToastUtils;
import app.common.CommonUtils2;

import app.support.common.file.FileUtils;
import com.jess.arms.integration.AppManager;

import kotlin.jvm.functions.Function1;

import com.jess.arms.utils.LogUtils;

/**
 * Every inflate in this class passes a null root, which is why the InflateParams lint warning is
 * suppressed for the whole class.
 */
@SuppressLint("InflateParams")
public class MyPopuWindow {
    /**
     * Lazily created by getInstance; because there is one instance, every field below is shared by
     * all callers and all dialogs.
     */
    private static MyPopuWindow myPopupWindow = null;
    /**
     * Current PopupWindow, set by showAllPopu, showPayComfirmDialog, showTimePopu and
     * showExamSelect; closePopup dismisses it and sets it back to null.
     */
    public PopupWindow popupWindow = null;
    /**
     * Current Dialog created by the seven-argument showDialog; closeDialog dismisses it and always
     * nulls it.
     */
    private Dialog dialog;
    /**
     * Id and name of the chosen top-level category in showAllPopu; -1 means no top-level row was
     * tapped since the popup opened or was reset.
     */
    private int sourceId = -1;
    private String name;
    /**
     * Id and name of the chosen second-level category; -1 means none, in which case name1 is not
     * reported.
     */
    private int sourceId1 = -1;
    private String name1;
    /**
     * Id and name of the chosen third-level category; -1 means none, in which case name2 is not
     * reported.
     */
    private int sourceId2 = -1;
    private String name2;
    /**
     * position1 indexes the top list and position2 indexes the children of list[position1]; both
     * are reported to PopuWindowCallBack and used to reach nested children.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;
    /**
     * multiTypeAdapter is reassigned by many dialogs, so listeners read whichever adapter the last
     * show call stored; multiTypeAdapter1 is also reassigned by showExamSelect.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private MultiTypeAdapter multiTypeAdapter1;
    private MultiTypeAdapter multiTypeAdapter2;
    /**
     * Kept as fields so a click in one column can reset the selection drawn by the other columns'
     * item types.
     */
    private SortAllItemType sortAllItemType;
    private SortAllItemType1 sortAllItemType1;
    private SortAllItemType2 sortAllItemType2;
    private CouponItemType couponItemType;
    /**
     * Selected row shared by the address, coupon and patient pickers; -1 means nothing is
     * selected.
     */
    private int selectPosition = -1;
    private int lastFilterPosition = 0;
    /**
     * Adapter of the theme bottom sheet, read by its click listener to redraw the previous row.
     */
    private MultiTypeAdapter multiTypeAdapter3 = null;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static MyPopuWindow getInstance() {
        if (myPopupWindow == null) {
            myPopupWindow = new MyPopuWindow();
        }

        return myPopupWindow;
    }

    // region 排序弹框
    public void showAllPopu(final Context context, View view, final List<ClassifyDataBean> list, final MyPopuWindow.PopuWindowCallBack callBack, int filterId1, int filterId2) {
        // closePopup first so the previous popup and any open dialog are gone. The ids and the top
        // name are then cleared so OK without any tap reports -1 and an empty name.
        closePopup();
        sourceId = -1;
        sourceId1 = -1;
        sourceId2 = -1;
        name = "";
        // The caller's filter ids are used directly as indices: position1 into list and position2
        // into list[position1].getChildren(), so they must be in range when the list is not empty.
        position1 = filterId1;
        position2 = filterId2;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popup_window_all, null, true); //弹出框布局文件
        // Full-screen, focusable window; its real height is adjusted later by showAsDropDown.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView ok = layout.findViewById(R.id.btn_ok);
        // Tapping this area below the panel closes the popup through onPopupCancelClick.
        View intencal = layout.findViewById(R.id.intercept_bottom);
        TextView reset = layout.findViewById(R.id.reset);
        RecyclerView recyclerViewParent = layout.findViewById(R.id.recyclerViewParent);
        RecyclerView recyclerViewChild1 = layout.findViewById(R.id.recyclerViewChild1);
        RecyclerView recyclerViewChild2 = layout.findViewById(R.id.recyclerViewChild2);

        // Each map pairs the ClassifyDataBean class with the item type that draws rows in one of
        // the three columns.
        final Map typePresenters = new HashMap<>();
        final Map typePresenters1 = new HashMap<>();
        final Map typePresenters2 = new HashMap<>();
        // Top column: parentPosition is the row selected before and childPosition is the tapped
        // row. For example, with row 0 selected, tapping row 2 unchecks row 0, checks row 2 and
        // sets position1 to 2.
        sortAllItemType = new SortAllItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition) {
                position1 = childPosition;
                // The two lower columns are about to show other children, so their drawn selection
                // is cleared.
                sortAllItemType1.resetSelectedPosition();
                sortAllItemType2.resetSelectedPosition();
                list.get(parentPosition).setChecked(false);
                list.get(childPosition).setChecked(true);
                // Only the previously selected row is redrawn here; the column data is not
                // refreshed.
                multiTypeAdapter.notifyItemChanged(parentPosition);
                sourceId = list.get(childPosition).getId();
                name = list.get(childPosition).getTypeName();
                // Clears check flags on the new children and grandchildren so marks left from an
                // earlier visit to this branch are not shown.
                reset1(list.get(childPosition).getChildren());
                multiTypeAdapter1.refreshData(list.get(childPosition).getChildren());
                // When the new branch has children, the third column shows the children of its
                // first child (index 0); otherwise it is emptied.
                if (list.get(childPosition).getChildren().size() > 0) {
                    if (multiTypeAdapter2 != null) {
                        multiTypeAdapter2.refreshData(list.get(position1).getChildren().get(0).getChildren());
                    }
                } else {
                    if (multiTypeAdapter2 != null)
                        multiTypeAdapter2.refreshData(new ArrayList<>());
                }
            }
        });
        typePresenters.put(ClassifyDataBean.class, sortAllItemType);

        sortAllItemType1 = new SortAllItemType1(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition) {
                // Second column: marks the parent top row and the tapped child checked and
                // unchecks the previous child row.
                position2 = childPosition;
                list.get(position1).getChildren().get(parentPosition).setChecked(false);
                list.get(position1).setChecked(true);
                list.get(position1).getChildren().get(position2).setChecked(true);
                multiTypeAdapter1.notifyItemChanged(parentPosition);
                // Grandchildren of the newly tapped child lose their check flags before the third
                // column shows them.
                reset2(list.get(position1).getChildren().get(position2).getChildren());
                sourceId1 = list.get(position1).getChildren().get(position2).getId();
                name1 = list.get(position1).getChildren().get(position2).getTypeName();
                // If the tapped entry's type name equals the literal shown, its getTypeExplain()
                // text is used as the reported name instead.
                if (name1.equals("全部")) {
                    name1 = list.get(position1).getChildren().get(position2).getTypeExplain();
                }
                LogUtils.debugInfo("position1:" + position1 + " position2:" + position2);
                if (multiTypeAdapter2 != null) {
                    multiTypeAdapter2.refreshData(list.get(position1).getChildren().get(position2).getChildren());
                }
            }
        });
        typePresenters1.put(ClassifyDataBean.class, sortAllItemType1);

        sortAllItemType2 = new SortAllItemType2(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition) {
                // Third column: keeps the parent and grandparent checked, moves the check from the
                // row at parentPosition to the tapped row and records its id and name.
                position3 = childPosition;
                if (multiTypeAdapter2 != null) {
                    multiTypeAdapter2.notifyItemChanged(parentPosition);
                }
                list.get(position1).setChecked(true);
                list.get(position1).getChildren().get(position2).setChecked(true);
                list.get(position1).getChildren().get(position2).getChildren().get(parentPosition).setChecked(false);
                list.get(position1).getChildren().get(position2).getChildren().get(childPosition).setChecked(true);
                sourceId2 = list.get(position1).getChildren().get(position2).getChildren().get(childPosition).getId();
                name2 = list.get(position1).getChildren().get(position2).getChildren().get(childPosition).getTypeName();
                // Same substitution as the second column: a type name equal to the literal shown
                // is replaced by getTypeExplain().
                if (name2.equals("全部")) {
                    name2 = list.get(position1).getChildren().get(position2).getChildren().get(childPosition).getTypeExplain();
                }
            }
        });
        typePresenters2.put(ClassifyDataBean.class, sortAllItemType2);

        // The top column always gets a new adapter; the child columns get one only when the list
        // is non-empty.
        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerViewParent, list, typePresenters, new LinearLayoutManager(context));
        if (list.size() > 0)
            multiTypeAdapter1 = CommonUtils2.setupAdapter(recyclerViewChild1, list.get(position1).getChildren(), typePresenters1, new LinearLayoutManager(context));
        if (list.size() > 0) {
            // The third column starts empty when list[position1] has no children; otherwise it
            // shows the children of child position2.
            if (list.get(position1).getChildren() == null || list.get(position1).getChildren().size() == 0) {
                multiTypeAdapter2 = CommonUtils2.setupAdapter(recyclerViewChild2, new ArrayList<>(), typePresenters2, new LinearLayoutManager(context));
            } else {
                multiTypeAdapter2 = CommonUtils2.setupAdapter(recyclerViewChild2, list.get(position1).getChildren().get(position2).getChildren(), typePresenters2, new LinearLayoutManager(context));
            }
        }
        // OK picks the deepest selection and reports it; reset clears every level without closing.
        ok.setOnClickListener(v -> onAllPopuOkClick(callBack, list, v));
        intencal.setOnClickListener(this::onPopupCancelClick);
        reset.setOnClickListener(v -> onResetFilterClick(list, v));
        try {
            popupWindow.setOutsideTouchable(true);
            // A background drawable is set so the window reacts to outside touches, together with
            // setOutsideTouchable(true).
            popupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
            showAsDropDown(popupWindow, view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the filter: all three item types drop their drawn selection, names and ids return to
     * empty and -1, and position1 and position2 return to 0, so an immediate OK reports -1 with
     * indices 0 and 0.
     */
    private void onResetFilterClick(List<ClassifyDataBean> list, View v) {
        sortAllItemType.resetSelectedPosition();
        sortAllItemType1.resetSelectedPosition();
        sortAllItemType2.resetSelectedPosition();

        name = "";
        name2 = "";
        name1 = "";
        sourceId = -1;
        sourceId1 = -1;
        sourceId2 = -1;
        position1 = 0;
        position2 = 0;
        // Walks all three levels and clears every check flag; null or empty child lists are
        // skipped at each level.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                    list.get(i).getChildren().get(j).setChecked(false);
                    if (list.get(i).getChildren().get(j).getChildren() != null && list.get(i).getChildren().get(j).getChildren().size() > 0) {
                        for (ClassifyDataBean bean : list.get(i).getChildren().get(j).getChildren()) {
                            bean.setChecked(false);
                        }
                    }
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
        // multiTypeAdapter1 and multiTypeAdapter2 are assigned together in showAllPopu, so the
        // second is only notified when the first exists.
        if (multiTypeAdapter1 != null) {
            multiTypeAdapter1.notifyDataSetChanged();
            multiTypeAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * On API 24 (N) and later the height becomes the space from the anchor's visible bottom to the
     * screen bottom. For example, a screen 2000 px high with the anchor's visible bottom at 400
     * gives a 1600 px popup. On earlier versions the MATCH_PARENT height given at construction is
     * kept.
     */
    public void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popup.setHeight(height);
            popup.showAsDropDown(anchor, xoff, yoff);
        } else {
            popup.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Clears check flags on the given rows and on their children; children lists may be null, but
     * the list passed in must not be.
     */
    private void reset1(List<ClassifyDataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
            if (list.get(i).getChildren() != null) {
                for (ClassifyDataBean bean : list.get(i).getChildren()) {
                    bean.setChecked(false);
                }
            }
        }
    }

    /**
     * Clears check flags on one level only; the list must not be null.
     */
    private void reset2(List<ClassifyDataBean> list) {
        for (ClassifyDataBean bean : list) {
            bean.setChecked(false);
        }
    }


    /**
     * Result of the category filter: the chosen id (-1 for none), the list with its check flags as
     * left, the display name, and the top and second-level indices.
     */
    public interface PopuWindowCallBack {
        void onPopuWindowOkListener(int sourceId, List<ClassifyDataBean> list, String name, int position1, int position2);
    }

    /**
     * General result callback for the dialogs below; depending on the dialog, view, data and list
     * may be null, and position is a row index or -1.
     */
    public interface PopuWindowBtnBack {
        void onPopuWindowViewClick(View view, Object data, List list, int position);
    }

    /**
     * The deepest level that has a selection wins: the third level, then the second, then the top.
     * If nothing was chosen, sourceId -1 and an empty name (reset when the popup opens) are passed on.
     */
    private void onAllPopuOkClick(PopuWindowCallBack callBack, List<ClassifyDataBean> list, View view) {
        // Local variables that shadow the fields. For example, with sourceId1 = 12 and sourceId2 =
        // -1, the callback receives 12 and name1; position1 and position2 are passed as they
        // currently stand.
        String name;
        int sourceId;
        // 优先使用最深一级的选择
        if (sourceId2 != -1) {
            name = name2;
            sourceId = sourceId2;
        } else if (sourceId1 != -1) {
            name = name1;
            sourceId = sourceId1;
        } else {
            name = this.name;
            sourceId = this.sourceId;
        }

        callBack.onPopuWindowOkListener(sourceId, list, name, position1, position2);
        // The callback runs before the popup closes, so it still sees the popup as showing.
        closePopup();
    }

    /**
     * Handler for the area below the filter panel; it only closes the popup.
     */
    private void onPopupCancelClick(View view) {
        closePopup();
    }
    //endregion

    private void onTimePopupCancelClick(View view) {
        // Handler for the area below the sort list; it only closes the popup.
        closePopup();
    }

    /**
     * Dismisses the popup only if it is showing, always clears the field, and also closes the
     * dialog, so every PopupWindow-based show method dismisses an open Dialog too. Exceptions are
     * printed and not rethrown.
     */
    public void closePopup() {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
            closeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects only popupWindow; an open Dialog or bottom sheet does not make this return true.
     */
    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    // region 付款确认弹框
    public PopupWindow showPayComfirmDialog(Context context, View parentView, final ItemCallback itemCallback) {
        // Centred payment confirmation. The window is returned so the caller can keep a handle to
        // it; it is also stored in popupWindow.
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popup_window_pay, null, true); //弹出框布局文件
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        TextView confirm = layout.findViewById(R.id.tv_confirm);

        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // Returns true for every key event reaching the layout, so those key presses are consumed
        // here.
        layout.setOnKeyListener((v, keyCode, event) -> {
            ToastHelper.showToast(context, "777");
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                ToastHelper.showToast(context, "777");
            }
            return true;
        });
        // Either button closes the window and then calls itemCallback.onConfirm().
        cancel.setOnClickListener(v -> onPayConfirmClick(itemCallback, v));
        confirm.setOnClickListener(v -> onPayCancelClick(itemCallback, v));
        try {
            // This replaces the setOutsideTouchable(false) applied above before the window is
            // shown.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.popup_window_anim);
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * Does nothing when CommonUtils2.isFastClick() returns true. Closing before onConfirm matters:
     * closePopup nulls popupWindow, so a popup opened by the callback is not closed by this
     * handler.
     */
    private void onPayCancelClick(ItemCallback itemCallback, View view) {
        if (CommonUtils2.isFastClick())
            return;
        closePopup();
        itemCallback.onConfirm();
    }

    /**
     * Same sequence as onPayCancelClick: skip on a repeated tap, close, then call onConfirm.
     */
    private void onPayConfirmClick(ItemCallback itemCallback, View view) {
        if (CommonUtils2.isFastClick())
            return;
        closePopup();
        itemCallback.onConfirm();
    }
    //endregion 付款确认弹框

    //region 排序
    public void showTimePopu(final Context context, View parentView, List<String> list, ItemEventListener itemEventListener) {
        // Drop-down list of strings below parentView; tapping a row forwards its index to
        // itemEventListener and then closes the popup.
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popup_window_sort_time, null, true); //弹出框布局文件
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View intercept_bottom = layout.findViewById(R.id.intercept_bottom);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        final Map typePresenters = new HashMap<>();
        // The listener runs before closePopup, so a popup the listener opens itself would be
        // closed right after.
        typePresenters.put(String.class, new SortTimeItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                itemEventListener.onItemClick(position);
                closePopup();
            }
        }));
        CommonUtils2.setupAdapter(recyclerView, list, typePresenters, new LinearLayoutManager(context));
        intercept_bottom.setOnClickListener(v -> onTimePopupCancelClick(v));
        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            showAsDropDown(popupWindow, parentView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region 联系我们
    public void showTaDialog(Context context, View parentView, CurriculumInfosBean curriculumInfosBean) {
        // Bottom, full-width dialog showing the account code and QR image from
        // curriculumInfosBean, with copy and save actions. printParentView does nothing.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popup_window_contact, null, true);
        TextView tvWechatNo = layout.findViewById(R.id.tv_wechat_no);
        TextView tvCopy = layout.findViewById(R.id.tv_copy);
        ImageView ivQrCode = layout.findViewById(R.id.iv_qrcode);
        TextView tvSave = layout.findViewById(R.id.tv_save);
        tvWechatNo.setText(curriculumInfosBean.getWechatCode());
        String qrcode = curriculumInfosBean.getQrcode();
        ImageLoader.loadImageDefault(context, qrcode, ivQrCode);
        // Copies whatever text the view currently shows, which is the bean's getWechatCode()
        // value.
        tvCopy.setOnClickListener(v -> ClipboardUtils.copy(context, tvWechatNo.getText().toString()));
        tvSave.setOnClickListener(v -> onSaveQrcodeClick(qrcode, tvSave, context, v));
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    /**
     * An empty URL shows a toast and stops. A URL without "http" anywhere in it is treated as
     * relative and prefixed with AppPreferences' file path. For example, img/qr.png becomes
     * getFilePath() + "img/qr.png".
     */
    private void onSaveQrcodeClick(String url, TextView tvSave, Context context, View view) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(tvSave.getContext(), "图片地址异常");
            return;
        }
        if (!url.contains("http")) {
            url = AppPreferences.getInstance().getFilePath() + url;
        }
        // Glide loads the bitmap asynchronously and saves it once ready. Only onResourceReady
        // acts, so a failed load gives the user no message.
        Glide.with(context).asBitmap().load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveImageToGallery(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Versions above Q (that is, R and later) go through MediaStore; Q and earlier write a file
     * directly.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            return saveImageToGalleryAndroidR(context, bmp);
        }
        return saveImageToGalleryBeforeAndroidR(context, bmp);
    }

    /**
     * Inserts a pending MediaStore row under Pictures/DemoApp, writes the bitmap into it, then
     * publishes it by clearing IS_PENDING and DATE_EXPIRES. Returns true and shows a toast on
     * success; returns false after an IOException.
     */
    public static boolean saveImageToGalleryAndroidR(Context context, Bitmap bmp) {
        Long currentTime = System.currentTimeMillis();
        //文件存储的插入方式
        String fileName = System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "DemoApp");//文件夹名
        // 添加图片到系统数据库
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);//文件名
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTime / 1000);
        // An expiry one day ahead is set while the row is pending; it is removed again at publish
        // time.
        values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING = 1 hides the row from other apps until the write completes.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // Write the image data
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A false return from compress is turned into an IOException so the catch removes
                // the half-written row.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Everything went well above, publish it!
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            ToastHelper.showToast(context, "保存成功");
            return true;
        } catch (IOException e) {
            // The delete(Uri, Bundle) overload used here exists from R onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
            return false;
        }
    }


    /**
     * Writes to a DemoApp folder inside FileUtils.getDir(context, null). The file name is the
     * current time in milliseconds. A media-scanner broadcast is sent whether or not compress
     * succeeded; the toast and true return happen only on success.
     */
    public static boolean saveImageToGalleryBeforeAndroidR(Context context, Bitmap bmp) {
        String savePath = FileUtils.getDir(context, null).getAbsolutePath()
                + File.separator + "DemoApp";
        File file = new File(savePath);
        // 判断文件夹是否存在,如果不存在就创建，否则不创建
        if (!file.exists()) {
            //创建文件夹
            file.mkdir();
        }
        //通过io流的方式来压缩保存图片
        boolean isSuccess = false;
        // A millisecond timestamp keeps repeated saves from overwriting each other, except when
        // two saves fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        File fileImage = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(fileImage);
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(fileImage);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                ToastHelper.showToast(context, "保存成功");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    // endregion

    // region 打卡弹框
    public void showSelectClock(Context context, View parentView, ItemCallback onOnDelClickListener) {
        // Bottom sheet-style dialog with cancel, confirm and delete. Confirm and delete both call
        // onOnDelClickListener.onClick with their own view, so the caller tells them apart by the
        // view.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_select_clock, null, true); //弹出框布局文件
        TextView cancel = layout.findViewById(R.id.tv_cancel_clock);
        TextView delete = layout.findViewById(R.id.tv_delete);
        TextView tv_confirm = layout.findViewById(R.id.tv_confirm_clock);
        cancel.setOnClickListener(v -> onClockCancelClick(v));
        tv_confirm.setOnClickListener(v -> onClockConfirmClick(onOnDelClickListener, v));
        // Delete first asks for confirmation in an IssueDialog. Only its positive button calls
        // onClick(v) with the delete view, and this path does not close the bottom dialog itself.
        delete.setOnClickListener(v -> {
            IssueDialog issueDialog = new IssueDialog(v.getContext());
            issueDialog.setContent("是否删除打卡内容？");
            issueDialog.setPositiveListener(view -> {
                if (onOnDelClickListener != null) {
                    onOnDelClickListener.onClick(v);
                }
            });
            issueDialog.show();
        });
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    /**
     * A null listener is tolerated; the dialog closes either way.
     */
    private void onClockConfirmClick(ItemCallback onOnDelClickListener, View view) {
        if (onOnDelClickListener != null) {
            onOnDelClickListener.onClick(view);
        }
        closeDialog();
    }

    private void onClockCancelClick(View view) {
        closeDialog();
    }
    //endregion 打卡弹框


    public void showSelectPopu(Context context, View parentView, ItemCallback onOnDelClickListener) {
        // Two-action bottom dialog. Each action passes its own view to
        // onOnDelClickListener.onClick and then closes; the listener must not be null here.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popu_select_video, null, true); //弹出框布局文件
        TextView cancel = layout.findViewById(R.id.tv_cancel_video);
        TextView tv_up = layout.findViewById(R.id.tv_up);
        TextView confirm = layout.findViewById(R.id.tv_confirm_video);
        cancel.setOnClickListener(v -> onSelectCancelClick(v));
        // Both action handlers call onClick with the tapped view before closing.
        tv_up.setOnClickListener(v -> onSelectFirstClick(onOnDelClickListener, v));
        confirm.setOnClickListener(v -> onSelectSecondClick(onOnDelClickListener, v));
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    private void onSelectSecondClick(ItemCallback onOnDelClickListener, View view) {
        onOnDelClickListener.onClick(view);
        closeDialog();
    }

    private void onSelectFirstClick(ItemCallback onOnDelClickListener, View view) {
        onOnDelClickListener.onClick(view);
        closeDialog();
    }

    private void onSelectCancelClick(View view) {
        closeDialog();
    }

    /**
     * Exceptions while dismissing are reported to CrashReport instead of being thrown. The finally
     * block nulls the field even when dismiss fails.
     */
    private void closeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Reported to the crash reporter rather than printed, unlike closePopup.
            CrashReport.postCatchedException(e);
        } finally {
            dialog = null;
        }
    }


    /**
     * Uses a null tip, so the confirm button keeps the text from the layout.
     */
    public void showDialog(Context context, View parentView, String title, ItemCallback onOnDelClickListener) {
        showDialog(context, parentView, title, null, onOnDelClickListener);
    }

    /**
     * Centred confirmation. The title text goes into the content view, and a non-empty tip
     * replaces the confirm button's label.
     */
    public void showDialog(Context context, View parentView, String title, String tip, ItemCallback onOnDelClickListener) {
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_custom, null);
        TextView determine = layout.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(tip)) {
            determine.setText(tip);
        }
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_content = layout.findViewById(R.id.tv_content);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        tv_content.setText(title);
        cancel.setOnClickListener(this::onCancelDialogClick);
        ivClose.setOnClickListener(this::onCloseIconClick);
        determine.setOnClickListener(v -> onDialogConfirmClick(onOnDelClickListener, v));
        showDialog(context, layout);
    }

    /**
     * Ignores repeated taps. Closes before onConfirm so a dialog opened by the callback is not
     * dismissed by this closeDialog.
     */
    private void onDialogConfirmClick(ItemCallback onOnDelClickListener, View v) {
        if (CommonUtils2.isFastClick())
            return;
        closeDialog();
        onOnDelClickListener.onConfirm();
    }

    private void onCancelDialogClick(View v) {
        closeDialog();
    }

    private void onCloseIconClick(View v) {
        closeDialog();
    }

    //region 选项选择弹框
    public void showSelectMessagePopu(final Context context, View parentView, final List<MassageOptionsBean> list, String title, final PopuWindowBtnBack popuWindowBtnBack) {
        // Bottom dialog of option groups in which one option across all groups can be checked. The
        // tv_confirm view holds the title and also acts as the confirm button; cancel restores the
        // option that was checked before the latest tap.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_select_massage, null); //弹出框布局文件
        // This view shows the title and its click delivers the result.
        TextView tv_title = layout.findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Map typePresenters = new HashMap<>();
        // Result object filled on each tap. If confirm is pressed without a tap, it is delivered
        // with its default fields.
        MassageOptionsBean massageOptionsBean = new MassageOptionsBean();
        typePresenters.put(MassageOptionsBean.class, new MassageMoreType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition) {
                // Remembers the imgUrl of the option checked before this tap in the url field,
                // then clears every option in every group. For example, with A checked, tapping B
                // stores A's imgUrl and leaves only B checked.
                for (MassageOptionsBean optionsBean : list) {
                    for (MassageSelectBean massageSelectBean : optionsBean.getMessageSelectBeanList()) {
                        if (massageSelectBean.isCheck) {
                            url = massageSelectBean.imgUrl;
                        }
                        massageSelectBean.isCheck = false;
                    }
                }
                // parentPosition is the group index and childPosition is the option inside that
                // group.
                list.get(parentPosition).getMessageSelectBeanList().get(childPosition).isCheck = true;
                // The group's keyId and name, plus the tapped option's imgUrl, are copied into the
                // result object.
                massageOptionsBean.setKeyId(list.get(parentPosition).getKeyId());
                massageOptionsBean.setImgUrl(list.get(parentPosition).getMessageSelectBeanList().get(childPosition).imgUrl);
                massageOptionsBean.setName(list.get(parentPosition).getName());
                multiTypeAdapter.refreshData(list);
            }
        }));

        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerView, list, typePresenters, new LinearLayoutManager(context));
        // Cancel rechecks the option whose imgUrl equals url, then closes.
        cancel.setOnClickListener(v -> onMessageOptionCheckClick(list, v));
        // Confirm closes the dialog and delivers the filled result object with position 0.
        tv_title.setOnClickListener(v -> onMessageOptionConfirmClick(popuWindowBtnBack, massageOptionsBean, list, v));
        showDialog(context, layout, R.style.SelectMassageDialog, Gravity.BOTTOM, true, true, true);
    }

    /**
     * imgUrl of the option checked before the latest tap; shared by the option and coupon-option
     * dialogs.
     */
    private String url;

    /**
     * Every option is unchecked except one whose imgUrl equals url; if url is null, none is
     * rechecked.
     */
    private void onMessageOptionCheckClick(List<MassageOptionsBean> list, View view) {
        for (MassageOptionsBean optionsBean : list) {
            for (MassageSelectBean massageSelectBean : optionsBean.getMessageSelectBeanList()) {
                massageSelectBean.isCheck = false;
                if (massageSelectBean.imgUrl.equals(url)) {
                    massageSelectBean.isCheck = true;
                }
            }
        }
        closeDialog();
    }

    /**
     * The dialog closes first, then the result object and list go to the callback with position 0.
     */
    private void onMessageOptionConfirmClick(PopuWindowBtnBack popuWindowBtnBack, MassageOptionsBean massageOptionsBean, List<MassageOptionsBean> list, View v) {
        closeDialog();
        popuWindowBtnBack.onPopuWindowViewClick(v, massageOptionsBean, list, 0);
    }

    //endregion

    //region 优惠券弹框
    public void showCouponSelectDig(Context context, View parentView, List<MassageOptionsBean> list, String title, PopuWindowBtnBack popuWindowBtnBack) {
        // Same selection, cancel and confirm behaviour as showSelectMessagePopu, using the same
        // layout and its own handlers.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_select_massage, null); //弹出框布局文件
        TextView tv_title = layout.findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Map typePresenters = new HashMap<>();
        MassageOptionsBean massageOptionsBean = new MassageOptionsBean();
        // Stores the previously checked option's imgUrl in url, clears all options, checks the
        // tapped one and copies keyId, imgUrl and name into the result object.
        typePresenters.put(MassageOptionsBean.class, new MassageMoreType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition) {
                for (MassageOptionsBean optionsBean : list) {
                    for (MassageSelectBean massageSelectBean : optionsBean.getMessageSelectBeanList()) {
                        if (massageSelectBean.isCheck) {
                            url = massageSelectBean.imgUrl;
                        }
                        massageSelectBean.isCheck = false;
                    }
                }
                list.get(parentPosition).getMessageSelectBeanList().get(childPosition).isCheck = true;
                massageOptionsBean.setKeyId(list.get(parentPosition).getKeyId());
                massageOptionsBean.setImgUrl(list.get(parentPosition).getMessageSelectBeanList().get(childPosition).imgUrl);
                massageOptionsBean.setName(list.get(parentPosition).getName());
                multiTypeAdapter.refreshData(list);
            }
        }));

        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerView, list, typePresenters, new LinearLayoutManager(context));
        cancel.setOnClickListener(v -> onCouponOptionCheckClick(list, v));
        tv_title.setOnClickListener(v -> onCouponOptionConfirmClick(popuWindowBtnBack, massageOptionsBean, list, v));
        showDialog(context, layout, R.style.SelectMassageDialog, Gravity.BOTTOM, true, true, true);
    }

    private void onCouponOptionCheckClick(List<MassageOptionsBean> list, View view) {
        for (MassageOptionsBean optionsBean : list) {
            for (MassageSelectBean massageSelectBean : optionsBean.getMessageSelectBeanList()) {
                massageSelectBean.isCheck = false;
                if (massageSelectBean.imgUrl.equals(url)) {
                    massageSelectBean.isCheck = true;
                }
            }
        }
        closeDialog();
    }

    private void onCouponOptionConfirmClick(PopuWindowBtnBack popuWindowBtnBack, MassageOptionsBean massageOptionsBean, List<MassageOptionsBean> list, View v) {
        closeDialog();
        popuWindowBtnBack.onPopuWindowViewClick(v, massageOptionsBean, list, 0);
    }

    /**
     * Bottom list of addresses where a tap both selects and delivers the result. The dialog closes
     * after the callback; flagDefault is handed to the item type.
     */
    public void showAddressSelectPopup(Context context, List<UserAddressBean> list, int flagDefault, PopuWindowBtnBack onBtnOkClickListener) {
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.popu_address_select, null, true); //弹出框布局文件
        // Change animations are turned off on the next line so refreshData does not cross-fade the
        // rows.
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Maps UserAddressBean rows to AddressItemSelectType.
        Map itemType = new HashMap<>();
        itemType.put(UserAddressBean.class, new AddressItemSelectType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object userAddressBean, int position, int select, Boolean isUse) {
                multiTypeAdapter.refreshData(list);
                // isUse false means the row was deselected, giving -1. A valid index delivers that
                // address; -1 or an out-of-range index delivers null data.
                selectPosition = !isUse ? -1 : select;
                if (selectPosition >= 0 && selectPosition < list.size()) {
                    onBtnOkClickListener.onPopuWindowViewClick(null, list.get(selectPosition), list, selectPosition);
                } else {
                    onBtnOkClickListener.onPopuWindowViewClick(null, null, list, selectPosition);
                }
                closeDialog();
            }
        }, flagDefault));

        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerView, list, itemType, new LinearLayoutManager(context));
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        TextView tvReview = layout.findViewById(R.id.tv_review);
        ivClose.setOnClickListener(this::onAddressCloseClick);
        tvReview.setOnClickListener(v -> onAddAddressClick(context, v));
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    private void onAddressCloseClick(View v) {
        closeDialog();
    }

    /**
     * 收货地址新增
     */
    private void onAddAddressClick(Context mContext, View view) {
        // Starts AddressModifyActivity with request code 1 from AppManager's current activity, so
        // the result goes to that activity's onActivityResult and not to mContext.
        Intent intent = new Intent(mContext, AddressModifyActivity.class);
        AppManager.getAppManager().getCurrentActivity().startActivityForResult(intent, 1);
        closeDialog();
    }

    /**
     * Bottom form for a new address. Consignee, phone and detail fields show an error while empty,
     * and the region is chosen in AddressPickerDialog. OK checks consignee, phone, region and
     * detail in that order and stops at the first empty one. The form stays open after OK;
     * closePopup closes it too.
     */
    public void showAddressAddPopup(Context context, PopuWindowBtnBack popuWindowBtnBack) {
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_modify_addreess, null, true);
        TextInputLayout tilConsignees = view.findViewById(R.id.til_consignees);
        TextInputEditText tieConsignees = view.findViewById(R.id.tie_consignees);

        TextInputLayout tilPhone = view.findViewById(R.id.til_consignee_phone);
        TextInputEditText tiePhone = view.findViewById(R.id.tie_spare_phone);

        LinearLayout layout_address = view.findViewById(R.id.layout_address);
        TextView tvRegion = view.findViewById(R.id.tv_region);
        TextView tvRegionError = view.findViewById(R.id.tv_region_error);

        TextInputLayout tilAddress = view.findViewById(R.id.til_address);
        TextInputEditText tie_address = view.findViewById(R.id.tie_address);

        ImageView img_close = view.findViewById(R.id.iv_close);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        // StringBuilders give the lambdas mutable holders; setLength(0) replaces an earlier pick
        // instead of appending to it.
        StringBuilder provinceStr = new StringBuilder();
        StringBuilder cityStr = new StringBuilder();
        StringBuilder countyStr = new StringBuilder();
        // The picker is built against the current activity and is shown each time the region row
        // is tapped.
        AddressPickerDialog dialog = new AddressPickerDialog.AddressPickerDialogBuilder()
                .addressPickerListener((province, city, county) -> {
                    // Each pick rewrites all three parts, shows them joined (province + city +
                    // county) and clears the region error text.
                    provinceStr.setLength(0);
                    provinceStr.append(province.getName());
                    cityStr.setLength(0);
                    cityStr.append(city.getName());
                    countyStr.setLength(0);
                    countyStr.append(county.getName());
                    tvRegion.setText(provinceStr.toString() + cityStr + countyStr);
                    tvRegionError.setText(null);
                })
                .build(AppManager.getAppManager().getCurrentActivity());
        img_close.setOnClickListener(this::onDialogDismissClick);
        layout_address.setOnClickListener(v -> dialog.show());
        // Watchers show the field's hint as its error while the text is empty and clear it once
        // text is present.
        tieConsignees.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilConsignees.setError(TextUtils.isEmpty(s.toString()) ? tieConsignees.getHint() : null);
            }
        });
        tiePhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilPhone.setError(TextUtils.isEmpty(s.toString()) ? tiePhone.getHint() : null);
            }
        });
        tvRegion.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tvRegionError.setError(TextUtils.isEmpty(s.toString()) ? tvRegion.getHint() : null);
            }
        });
        tie_address.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilAddress.setError(TextUtils.isEmpty(s.toString()) ? DensityUtil.getString(R.string.address_detail_hint) : null);
            }
        });
        // OK stops at the first empty field and shows its error. Passing fields have their error
        // cleared.
        btn_ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tieConsignees.getText())) {
                tilConsignees.setError(tieConsignees.getHint());
                return;
            } else {
                tilConsignees.setError(null);
            }
            if (TextUtils.isEmpty(tiePhone.getText())) {
                tilPhone.setError(tiePhone.getHint());
                return;
            } else {
                tilPhone.setError(null);
            }
            if (TextUtils.isEmpty(tvRegion.getText())) {
                tvRegionError.setText(tvRegion.getHint());
                return;
            } else {
                tvRegionError.setText(null);
            }
            // Line breaks are removed before the empty check, so detail text made only of newlines
            // counts as empty.
            if (TextUtils.isEmpty(tie_address.getText().toString().replace("\n", ""))) {
                tilAddress.setError(DensityUtil.getString(R.string.address_detail_hint));
                return;
            } else {
                tilAddress.setError(null);
            }
            UserAddressBean userAddressBean = new UserAddressBean();
            userAddressBean.setConsignee(tieConsignees.getText().toString());
            userAddressBean.setAddress(tie_address.getText().toString());
            userAddressBean.setArea(countyStr.toString());
            userAddressBean.setCity(cityStr.toString());
            // New addresses are never created as the default (0). The user id comes from the
            // stored user info, which must not be null.
            userAddressBean.setIsDefault(0);
            userAddressBean.setPhone(tiePhone.getText().toString());
            userAddressBean.setProvince(provinceStr.toString());
            userAddressBean.setUserId(AppPreferences.getInstance().getUserInfo().getPuid());
            // Delivers the new address with a null list and position 0; saving is left to the
            // callback.
            popuWindowBtnBack.onPopuWindowViewClick(btn_ok, userAddressBean, null, 0);
        });
        showDialog(context, view, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    private void onDialogDismissClick(View v) {
        closeDialog();
    }

    //endregion 优惠券弹框

    //region 优惠券列表
    public void showCouponPopu(final Context context, int couponId, List<CouponBean> list, double orderAmount, PopuWindowBtnBack onBtnOkClickListener) {
        // Bottom coupon list with a confirm button. Taps only change selectPosition; confirm
        // reports the selection.
        closeDialog();
        // The coupon already chosen (couponId) stays selected when the list is confirmed unchanged.
        selectPosition = -1;
        // If several coupons share couponId, the last one wins. For example, couponId 7 at index 2
        // gives selectPosition 2; no match leaves -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == couponId) selectPosition = i;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_select_coupon_list, null, true); //弹出框布局文件
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Map typePresenters = new HashMap<>();

        // A local CouponItemType, separate from the couponItemType field. It receives couponId and
        // orderAmount.
        CouponItemType couponItemType = new CouponItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object couponBean, int position, int select, Boolean isUse) {
                multiTypeAdapter.refreshData(list);
                // Deselecting (isUse false) gives -1, meaning confirm will send no coupon.
                selectPosition = !isUse ? -1 : select;
            }

        }, couponId, orderAmount);
        typePresenters.put(CouponBean.class, couponItemType);

        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerView, list, typePresenters, new LinearLayoutManager(context));
        ImageView close = layout.findViewById(R.id.iv_close);
        TextView confirm = layout.findViewById(R.id.img_submit);
        close.setOnClickListener(this::onCouponCloseClick);
        confirm.setOnClickListener(v -> onCouponConfirmClick(list, onBtnOkClickListener, v));
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    private void onCouponCloseClick(View v) {
        closeDialog();
    }

    /**
     * A valid index sends that coupon with its index; -1 or an out-of-range index sends null data
     * with the same index so the caller can clear the coupon.
     */
    private void onCouponConfirmClick(List<CouponBean> list, PopuWindowBtnBack onBtnOkClickListener, View view) {
        if (selectPosition >= 0 && selectPosition < list.size()) {
            onBtnOkClickListener.onPopuWindowViewClick(view, list.get(selectPosition), list, selectPosition);
        } else {
            onBtnOkClickListener.onPopuWindowViewClick(view, null, list, selectPosition);
        }
        closeDialog();
    }
    //endregion 优惠券列表


    // region 所有弹框使用的处理
    private void printParentView(View parentView) {
    }

    /**
     * No-background theme. isMatchParentWidth is false, so the width and gravity come from the
     * theme and the layout instead of the params.
     */
    private void showDialog(Context context, ViewGroup layout) {
        // 默认居中，点击外部可以消失，点击返回键可以消失
        showDialog(context, layout, R.style.Theme_Dialog_No_Background, Gravity.CENTER, true, true, false);
    }

    /**
     * Replaces the dialog field without dismissing a previous dialog; callers call closeDialog or
     * closePopup first.
     */
    private void showDialog(Context context, ViewGroup layout, @StyleRes int themeResId, int gravity, boolean canceledOnTouchOutside, boolean cancelable, boolean isMatchParentWidth) {
        dialog = new Dialog(context, themeResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Must run before setContentView, because the platform rejects requestFeature once content
        // has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and gravity are applied only for full-width dialogs. For example, the bottom
        // sheets here pass MATCH_PARENT and Gravity.BOTTOM together.
        if (isMatchParentWidth) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = gravity;
        }
        window.setAttributes(params);
        dialog.show();
    }
    // endregion

    public void showExampleDialog(Context context, View parentView, String msg, String title) {
        // Centred message dialog with a title and a close icon; the back key and outside taps also
        // close it.
        printParentView(parentView);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_example, null, true);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvMsg = layout.findViewById(R.id.tv_content);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        tvMsg.setText(msg);
        tvTitle.setText(title);
        ivClose.setOnClickListener(this::onExampleCloseClick);
        showDialog(context, layout);
    }

    private void onExampleCloseClick(View v) {
        closeDialog();
    }

    //region 题目选择面板
    public void showExamSelect(Context context, View parentView, List<ExamBean> list, ItemEventListener itemEventListener) {
        // Drop-down grid of exam questions in five columns. Tapping one closes the popup first and
        // then forwards its index.
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_exam_select, null, true); //弹出框布局文件
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View img_close = layout.findViewById(R.id.iv_close);
        img_close.setOnClickListener(v -> onClosePopupClick(v));
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Map itemTypes = new HashMap<>();
        // Closing first means a popup the listener opens is not closed afterwards.
        itemTypes.put(ExamBean.class, new ExamSelectItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                closePopup();
                itemEventListener.onItemClick(position);
            }
        }));

        // This reuses the multiTypeAdapter1 field, the same field used by showAllPopu's second
        // column.
        multiTypeAdapter1 = CommonUtils2.setupAdapter(recyclerView, list, itemTypes, new GridLayoutManager(context, 5));

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            showAsDropDown(popupWindow, parentView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClosePopupClick(View v) {
        closePopup();
    }
    //endregion

    public void showColumnPop(Context context, final List<CurriculumContentsBean> list, ItemEventListener itemEventListener) {
        // Bottom dialog listing curriculum contents. Its buttons call closePopup, which also
        // closes the dialog.
        closePopup();
        ListUtils.filter(list, new Function1<CurriculumContentsBean, Boolean>() {
            @Override
            public Boolean invoke(CurriculumContentsBean curriculumContentsBean) {
                return curriculumContentsBean.getContentType() != 3;
            }
        });
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is handed to the Dialog through setContentView.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_know_column, null, false); //弹出框布局文件


        View btn_know = layout.findViewById(R.id.btn_know);
        // closePopup is used here because it also calls closeDialog, which dismisses this dialog.
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopup();
            }
        });
        View img_close = layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopup();
            }
        });

        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Map itemTypes = new HashMap<>();
        // An item tap forwards the view, item and position to a non-null listener and then closes
        // the dialog.
        itemTypes.put(CurriculumContentsBean.class, new ColumnDialogListItemType(context, -1, new ItemEventListener() {
            @Override
            public void onItemClick(View view, Object viewItem, int position) {
                if (itemEventListener != null) {
                    itemEventListener.onItemClick(view, viewItem, position);
                }
                closeDialog();
            }
        }));

        CommonUtils2.setupAdapter(recyclerView, list, itemTypes, new LinearLayoutManager(context));

        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }


    //region 就诊人选择面板
    public void showMedicalPopu(final Context context, List list, View parentView, int position, PopuWindowBtnBack popuWindowBtnBack) {
        // Bottom patient picker. Taps mark one patient; confirm delivers it, while the none and
        // other buttons deliver null data. An empty list shows the none layout and the other
        // button and hides confirm.
        printParentView(parentView);
        closeDialog();
        // One-element array so the item listener can store the chosen patient; it stays null until
        // a row is tapped.
        final PatientInfoBean[] medicalPatientBean = new PatientInfoBean[1];
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dialog_date_of_medical, null, true);
        TextView tvNone = layout.findViewById(R.id.tv_no_date_of_medical);
        TextView tvOther = layout.findViewById(R.id.tv_date_of_medical);
        TextView cancel = layout.findViewById(R.id.tv_cancel);
        LinearLayout layout_none = layout.findViewById(R.id.layout_none);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Map typePresenters = new HashMap<>();

        typePresenters.put(PatientInfoBean.class, new MedicalPatientItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition, Boolean params) {
                // Every patient is unchecked before the tapped one is checked, so at most one
                // stays marked.
                if (parentPosition != -1 && parentPosition < list.size())
                    ((PatientInfoBean) list.get(parentPosition)).setCheck(false);
                for (int i = 0; i < list.size(); i++) {
                    ((PatientInfoBean) list.get(i)).setCheck(false);
                }
                // childPosition is the tapped row. It becomes selectPosition and picks the patient
                // held in the array.
                selectPosition = childPosition;
                // 告诉activity this是哪位患者点击
                medicalPatientBean[0] = (PatientInfoBean) list.get(childPosition);
                ((PatientInfoBean) list.get(childPosition)).setCheck(true);
                // Redraws the list so the old check disappears and the new one shows.
                multiTypeAdapter.refreshData(list);
            }
        }, position));

        multiTypeAdapter = CommonUtils2.setupAdapter(recyclerView, list, typePresenters, new LinearLayoutManager(context));

        TextView tv_add_medical = layout.findViewById(R.id.img_submit);
        if (list != null && list.size() > 0) {
            layout_none.setVisibility(View.GONE);
        } else {
            layout_none.setVisibility(View.VISIBLE);
            tvOther.setVisibility(View.VISIBLE);
            tv_add_medical.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v -> onMedicalCloseClick(v));
        // Confirm sends the tapped patient, or null if none was tapped, together with
        // selectPosition.
        tv_add_medical.setOnClickListener(v -> onMedicalConfirmClick(popuWindowBtnBack, medicalPatientBean, list, v));
        tvNone.setOnClickListener(v -> onMedicalPatientNoneClick(popuWindowBtnBack, v));
        tvOther.setOnClickListener(v -> onMedicalOtherClick(popuWindowBtnBack, v));
        showDialog(context, layout, R.style.SelectDialog, Gravity.BOTTOM, true, true, true);
    }

    /**
     * The none and other handlers both pass null data and a null list; the caller tells them apart
     * by the view.
     */
    private void onMedicalOtherClick(PopuWindowBtnBack popuWindowBtnBack, View v) {
        popuWindowBtnBack.onPopuWindowViewClick(v, null, null, selectPosition);
        closeDialog();
    }

    private void onMedicalPatientNoneClick(PopuWindowBtnBack popuWindowBtnBack, View v) {
        popuWindowBtnBack.onPopuWindowViewClick(v, null, null, selectPosition);
        closeDialog();
    }

    /**
     * Ignores repeated taps, delivers the chosen patient and the list, then closes.
     */
    private void onMedicalConfirmClick(PopuWindowBtnBack popuWindowBtnBack, PatientInfoBean[] medicalPatientBean, List list, View view) {
        if (CommonUtils2.isFastClick())
            return;
        popuWindowBtnBack.onPopuWindowViewClick(view, medicalPatientBean[0], list, selectPosition);
        closeDialog();
    }

    private void onMedicalCloseClick(View v) {
        closeDialog();
    }

    /**
     * Bottom sheet of clock themes. It is not stored in dialog, so closePopup and closeDialog do
     * not dismiss it.
     */
    @SuppressLint("ResourceType")
    public void showThemeDialog(Context context, List<ClockThemeBean> clockThemeBeanList, int defaultThemePosition, ThemeSelectListener onThemeSelectListener) {
        // Created fresh on each call; the listener keeps a reference to this sheet to cancel it
        // after a pick.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Map itemType = new HashMap<>();
        itemType.put(ClockThemeBean.class, new ClockThemeSelectItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(Object viewItem, int parentPosition, int childPosition, Boolean params) {
                // childPosition is the tapped theme and parentPosition is the row to redraw before
                // the theme and its index are reported.
                ClockThemeBean themeBean = clockThemeBeanList.get(childPosition);
                multiTypeAdapter3.notifyItemChanged(parentPosition);
                onThemeSelectListener.onThemeSelected(themeBean, childPosition);
                // cancel() closes the sheet after the listener has been told of the choice.
                bottomSheetDialog.cancel();
            }
        }, defaultThemePosition));
        // Assigned before any click can happen, so the listener's use of multiTypeAdapter3 reads
        // this adapter.
        multiTypeAdapter3 = CommonUtils2.setupAdapter(recyclerView, clockThemeBeanList, itemType, new LinearLayoutManager(context));
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
