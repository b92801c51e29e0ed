/*
 * Builds a form field that pairs a growing list of disease picker rows with a free-text detail
 * box, and mirrors both into a CollectionItem. Rows live in selectLayout, above a fixed add
 * button, a divider, a title and a 500-character EditText. Tapping a row loads the disease tree
 * once through IllnessTreeNodeLoader, then opens a reused TreeNodePickerDialog; the pick becomes
 * the row's text (names) and tag (ids), each joined by "/". Picking or removing a row re-joins all
 * rows with "," into the item's submit label and value, and every edit of the detail box goes to
 * its temp input. No row exists until setCollectionItem runs, since it restores a saved selection
 * or creates the first empty row.
 */
package com.app.hongxinglin.view.illness;

import com.app.hongxinglin.R;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.model.entity.CollectionItem;
import com.app.hongxinglin.ui.model.entity.IllnessTreeNode;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils2;
import app.common.DensityUtil;

/**
 * 规则：多选+补充说明，二合一输入框视图
 */
public class IllnessSelectView extends LinearLayout {
    /**
     * Target that mirrors the field's state; it is null until setCollectionItem runs, and every
     * write to it is skipped while it is null.
     */
    private CollectionItem collectionItem;
    /**
     * Holds one horizontal row per selected disease. Child 0 of each row is the TextView carrying
     * the name text and the id tag, and child 1 is the delete button.
     */
    private LinearLayout selectLayout;
    private EditText detailEditText;
    /**
     * Height in dp shared by the add button, each row and each row's delete button.
     */
    private int addHeightDp = 48; // 高度

    //创建添加view
    private void createAddView() {
        // Tapping this button appends an empty, deletable row through addClick. Because init adds
        // this button after selectLayout, new rows always appear above it.
        TextView addView = new TextView(getContext());
        addView.setTextColor(getResources().getColor(R.color.gold_main));
        addView.setBackgroundResource(R.drawable.app_shape_str1ce9c74_c4);
        addView.setTextSize(16);
        addView.setGravity(Gravity.CENTER);
        addView.setHint("+ 请添加病症");
        addView.setOnClickListener(addClick);

        LinearLayout.LayoutParams addLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(addHeightDp));
        addLp.bottomMargin = DensityUtil.dpToPx(10);
        // add到容器
        this.addView(addView, addLp);
    }

    // 创建隔断view
    private void createLineView() {
        View lineView = new View(getContext());
        lineView.setBackgroundResource(R.color.divider);
        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(1));

        lineLp.bottomMargin = DensityUtil.dpToPx(10);
        // add到容器
        this.addView(lineView, lineLp);
    }

    // 创建标题view
    private void createTitleView() {
        TextView titleView = new TextView(getContext());
        titleView.setTextColor(getResources().getColor(R.color.text_primary));
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("病症详情");

        LayoutParams titleLp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleLp.bottomMargin = DensityUtil.dpToPx(10);
        // add到容器
        this.addView(titleView, titleLp);
    }

    //创建输入EditText
    private void createEditView() {
        // The detail box is capped at 500 characters by a LengthFilter, and its touch handling
        // lets it scroll while it sits inside a scrolling parent.
        detailEditText = new EditText(getContext());
        detailEditText.setTextColor(getResources().getColor(R.color.text_primary));
        detailEditText.setGravity(Gravity.TOP | Gravity.START);
        detailEditText.setBackgroundResource(R.drawable.app_shape_b1e0e0e1_c4);
        detailEditText.setHintTextColor(getResources().getColor(R.color.text_hint));
        detailEditText.setTextSize(16);
        detailEditText.setPadding(DensityUtil.dpToPx(14),
                DensityUtil.dpToPx(14),
                DensityUtil.dpToPx(14),
                DensityUtil.dpToPx(14)
        );
        detailEditText.setHint("请输入病症详情");
        // 设置字数限制
        detailEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(500)});
        // Returning false leaves the EditText's normal touch handling (focus, cursor, its own
        // scrolling) in place; this listener only changes whether the parent may intercept.
        detailEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 内容可滚动时禁止父容器拦截触摸事件，抬起或取消时恢复
                if (canVerticalScroll(detailEditText)) {
                    detailEditText.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL)) {
                    detailEditText.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Because setCollectionItem assigns collectionItem before calling setText, detail text
        // restored from a saved label is also written back to tempInput by this watcher.
        detailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                super.afterTextChanged(editable);
                // The current text is copied into the item, so clearing the box also clears
                // tempInput.
                if (collectionItem != null) {
                    collectionItem.setTempInput(editable.toString());
                }
            }
        });

        LayoutParams editLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(155));
        // add到容器
        this.addView(detailEditText, editLp);
    }

    // 判断滑动状况
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDiff = scrollRange - scrollExtent;

        // Example: content 600px tall in a 400px viewport gives scrollDiff 200, and at scrollY 0
        // the check 0 < 199 is true, so the parent is blocked. When the content fits, scrollDiff
        // is zero or negative and scrollY stays 0, so the result is false and the parent keeps its
        // scrolling.
        if (scrollDiff == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollDiff - 1;
    }


    public IllnessSelectView(Context context) {
        this(context, null);
    }

    public IllnessSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IllnessSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructors that call super run init, so every construction path builds the same
        // child views.
        init(context);
    }

    public IllnessSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Child order is fixed: row container, add button, divider, title, detail box. setDeleteStatus
     * relies on rows being the only children of selectLayout.
     */
    private void init(Context context){
        setOrientation(VERTICAL);
        selectLayout = new LinearLayout(getContext());
        selectLayout.setOrientation(LinearLayout.VERTICAL);
        // Adding a row only refreshes the delete button and the node count. Removing one also
        // re-joins labels and ids, because the removed row's values must leave the item.
        selectLayout.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                setDeleteStatus(false);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                setDeleteStatus(true);
            }
        });

        // add到容器
        addView(selectLayout, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        createAddView();

        createLineView();

        createTitleView();

        createEditView();
    }

    private IllnessSelectCallback illnessSelectCallback;
    private TreeNodePickerDialog illnessPickerDialog;
    private List<IllnessTreeNode> treeNodes = new ArrayList<>();
    // 点击选择框：病症树未加载时先加载，再弹出选择对话框
    private OnClickListener selectClick = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Clicks are acted on only when CommonUtils2.isFastClick() returns false.
            if (!CommonUtils2.isFastClick()) {
                // A null list counts as not loaded, which covers the state left by
                // onDetachedFromWindow.
                if (treeNodes == null || treeNodes.size() == 0) {
                    new IllnessTreeNodeLoader().loadRepoData(getContext(),
                            new IllnessTreeNodeLoader.IllnessTreeCallback<IllnessTreeNode>() {
                        @Override
                        public void onReceiveData(List<IllnessTreeNode> nodes) {
                            // treeNodes may have been nulled by onDetachedFromWindow while the
                            // request was pending, so it is recreated before it is filled.
                            if (null == treeNodes) {
                                treeNodes = new ArrayList<>();
                            }
                            // Filling the same list in place keeps it shared with an already built
                            // dialog, because its builder stores this list object rather than a
                            // copy.
                            treeNodes.clear();
                            treeNodes.addAll(nodes);
                            // v is always a row's content TextView, since that is the only view
                            // this listener is attached to.
                            showIllnessPickDialog((TextView) v);
                        }
                    });
                } else {
                    showIllnessPickDialog((TextView) v);
                }

            }
        }
    };

    // 创建选择框view
    private void createSelectView(String nameLabel, String value,boolean isEnabledDel) {
        // content layout
        LinearLayout llContent = new LinearLayout(getContext());
        // Row layout: a weighted content TextView filling the width, beside a 54dp delete button.
        llContent.setOrientation(HORIZONTAL);

        // 内容层（占满）
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                0,
                DensityUtil.dpToPx(addHeightDp));
        contentLp.weight = 1;

        // 名称内容
        TextView tvContent = new TextView(getContext());
        tvContent.setHintTextColor(getResources().getColor(R.color.text_hint));
        tvContent.setTextColor(getResources().getColor(R.color.text_primary));
        tvContent.setBackgroundResource(R.drawable.app_shape_b1e0e0e1_c4);
        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds (0,0, R.mipmap.icon_arrow_down, 0);
        tvContent.setTextSize(16);
        tvContent.setMaxLines(1);
        tvContent.setSingleLine(true);
        tvContent.setCompoundDrawablePadding(DensityUtil.dpToPx(6));
        // The tag carries the ids that match the displayed names; setCollectionItemValueLabel and
        // the picker defaults read it back.
        tvContent.setTag(value); // id
        tvContent.setGravity(Gravity.CENTER_VERTICAL);
        tvContent.setPadding(DensityUtil.dpToPx(14), 0, DensityUtil.dpToPx(14), 0);
        tvContent.setHint("请选择病症信息");
        tvContent.setOnClickListener(selectClick);
        tvContent.setText(nameLabel);
        llContent.addView(tvContent, contentLp);

        // delete view（宽度）
        TextView deleteView = new TextView(getContext());
        deleteView.setTextColor(getResources().getColor(R.color.gold_main));
        deleteView.setBackgroundResource(R.drawable.app_shape_str1eeeeee_c4);
        deleteView.setText("删除");
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setTextSize(16);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row fires onChildViewRemoved, which re-joins the remaining rows
                // into the item.
                selectLayout.removeView(llContent);
            }
        });
        LinearLayout.LayoutParams deltLp = new LinearLayout.LayoutParams(
                DensityUtil.dpToPx(54),
                DensityUtil.dpToPx(addHeightDp));
        deltLp.leftMargin = DensityUtil.dpToPx(10);
        // delete选项add进入content中
        llContent.addView(deleteView, deltLp);

        // 设置layoutparams（）
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(addHeightDp));
        lp.bottomMargin = DensityUtil.dpToPx(10);
        // add到容器
        selectLayout.addView(llContent, lp);
        // This is set after addView because onChildViewAdded has already adjusted the first row's
        // button, and for a new first row this line then decides its state. Example: when two
        // labels are restored, row 0 gets false; adding row 1 then makes the listener show row 0's
        // button, since there are two rows.
        deleteView.setVisibility(isEnabledDel ? View.VISIBLE : View.GONE);
    }

    private void showIllnessPickDialog(TextView tv) {
        // The dialog is built once and reused for every row, and its tree list is the treeNodes
        // object itself.
        if (illnessPickerDialog == null) {
            illnessPickerDialog = new TreeNodePickerDialog.TreeNodePickerDialogBuilder()
                    .treeNodes(treeNodes)
                    .build(getContext());
        }
        // A row supplies defaults only once it has a String tag and non-empty text. Empty rows
        // pass null, so the picker opens without a preselection.
        if (tv.getTag() != null && tv.getTag() instanceof String && !TextUtils.isEmpty(tv.getText())) {
            illnessPickerDialog.setDefaultNodes(tv.getText().toString(), tv.getTag().toString());
        } else {
            illnessPickerDialog.setDefaultNodes(null);
        }
        // The listener is replaced on each opening so that the pick lands in the row that was
        // tapped (tv).
        illnessPickerDialog.setIllnessPickerListener(new TreeNodePickerView.TreeNodePickerListener() {
            @Override
            public void onTreeNodesPicker(List<TreeNodeModel> nodes) {
                // The shared builders serve as scratch space here and are overwritten again by
                // setCollectionItemValueLabel. Example: picking A (id 1) then B (id 7) sets the
                // text "A/B" and the tag "1/7".
                sbNodeName.setLength(0);
                sbNodeId.setLength(0);
                for (TreeNodeModel node : nodes) {
                    if (node != null) {
                        sbNodeName.append(node.getName()).append("/");
                        sbNodeId.append(node.getId()).append("/");
                    }
                }
                sbNodeName.setLength(sbNodeName.length() - 1);
                tv.setText(sbNodeName.toString());

                sbNodeId.setLength(sbNodeId.length() - 1);
                tv.setTag(sbNodeId.toString());

                // Re-joins all rows so the item reflects the new pick.
                setCollectionItemValueLabel();
            }
        });
        illnessPickerDialog.show();
    }

    // 添加一个下拉选项add button
    private OnClickListener addClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            createSelectView("","", true);
        }
    };

    //判断是否设置删除按钮隐藏显示状态
    private void setDeleteStatus(boolean isRefreshCollectionItem) {
        // 更新删除按钮具体状态
        View childView = selectLayout.getChildAt(0);
        // Only the first row's delete button is toggled: it is hidden while it is the sole row and
        // shown otherwise. Later rows keep the visibility set when they were created.
        if (null != childView
                && childView instanceof LinearLayout) {
            LinearLayout temp = (LinearLayout) selectLayout.getChildAt(0);
            temp.getChildAt(1).setVisibility(selectLayout.getChildCount() == 1 ? View.GONE : View.VISIBLE);
        }
        // 默认节点：1，需要计算出实际节点个数
        if (collectionItem != null) {
            collectionItem.setTempNodeCount(selectLayout.getChildCount());
        }
        // Only row removal passes true. Additions refresh the delete state and the count but leave
        // the submit label and value as they are.
        if (isRefreshCollectionItem) {
            setCollectionItemValueLabel();
        }
    }

    /**
     * Public scratch builders shared by the picker callback and setCollectionItemValueLabel; after
     * a call they hold the last joined names and ids.
     */
    public StringBuilder sbNodeName = new StringBuilder();
    public StringBuilder sbNodeId = new StringBuilder();

    // 设置CollectionItem注入值Label（name名称）和Value（id）
    private void setCollectionItemValueLabel() {
        // Example: rows "A/B" (tag "1/7") and "C" (tag "3") give the label "A/B,C" and the value
        // "1/7,3". A row with empty text or an empty tag is skipped in that list.
        sbNodeName.setLength(0);
        sbNodeId.setLength(0);

        // 病症详情
        for (int i = 0; i < selectLayout.getChildCount(); i++) {
            View childAt = selectLayout.getChildAt(i);
            // Each row is unwrapped to its child 0, the content TextView.
            if (childAt instanceof LinearLayout) {
                childAt = ((LinearLayout) childAt).getChildAt(0);
            }
            if (childAt instanceof TextView) {
                if (!TextUtils.isEmpty((CharSequence) childAt.getTag())) {
                    sbNodeId.append(childAt.getTag()).append(",");
                }
                TextView tv = (TextView) childAt;
                if (!TextUtils.isEmpty(tv.getText())) {
                    sbNodeName.append(tv.getText()).append(",");
                }
            }
        }

        // The trims are guarded because, when no row has text or a tag, the builders stay empty.
        if (sbNodeName.length() >= 1) {
            sbNodeName.setLength(sbNodeName.length() - 1);
        }

        if (sbNodeId.length() >= 1) {
            sbNodeId.setLength(sbNodeId.length() - 1);
        }

        // collectionItem
        if (collectionItem != null) {
            collectionItem.setSubmitLable(sbNodeName.toString());
            collectionItem.setSubmitValue(sbNodeId.toString());
            // Also refreshes tempInput from the detail box, so all three fields are written
            // together.
            collectionItem.setTempInput(detailEditText.getText().toString());
        }
    }

    // 回调接口
    public interface IllnessSelectCallback {
        void onSelect(String names, String ids);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Existing rows keep the listener objects they were given. Nulling treeNodes makes their
        // next click load the tree again, and dropping the dialog makes the next opening build a
        // new one.
        selectClick = null;
        addClick = null;
        if (treeNodes != null) {
            treeNodes.clear();
        }
        treeNodes = null;
        illnessSelectCallback = null;
        illnessPickerDialog = null;
    }

    public void setCollectionItem(CollectionItem collectionItem) {
        // Assigned first so that detail text restored below flows into tempInput through the text
        // watcher, and so that the rows created below update tempNodeCount. Without a saved label,
        // a single empty row with no delete button is created.
        this.collectionItem = collectionItem;
        if (collectionItem != null && !TextUtils.isEmpty(collectionItem.getSubmitLable())) {
            // 默认选择病症详情
            String submitValue = collectionItem.getSubmitValue();
            String submitLable = collectionItem.getSubmitLable();

            // 包含&则拆分出病症详情
            if (submitLable.contains("&")) {
                detailEditText.setText(submitLable.substring(submitLable.indexOf("&") + 1));
                submitLable = submitLable.substring(0, submitLable.indexOf("&"));
                collectionItem.setSubmitLable(submitLable);
            }

            // One row is created per comma-separated label, and only the first row lacks a delete
            // button.
            String[] strLabels = submitLable.split(",");

            if (strLabels != null) {
                for (int i = 0; i < strLabels.length; i++) {
                    createSelectView(strLabels[i], "", i == 0 ? false : true);
                }
            } else {
                createSelectView("", "", false);
            }

            // 判断是否赋值Id
            if (!TextUtils.isEmpty(submitValue)) {
                // Ids are matched to rows by position; ids beyond the row count are ignored.
                String[] strIds = submitValue.split(",");
                for (int i = 0; i < strIds.length; i++) {
                    if (null != selectLayout.getChildAt(i)) {
                        LinearLayout childAt = (LinearLayout) selectLayout.getChildAt(i);
                        childAt.getChildAt(0).setTag(strIds[i]);
                    }
                }
                collectionItem.setSubmitValue(submitValue);
            }

        } else {
            // 默认添加一项
            createSelectView("", "", false);
        }
    }

    public void setIllnessSelectCallback(IllnessSelectCallback illnessSelectCallback) {
        this.illnessSelectCallback = illnessSelectCallback;
    }
}
