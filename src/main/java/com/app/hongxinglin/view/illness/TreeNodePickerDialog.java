/*
 * Shows a disease tree picker in a bottom dialog and reports the chosen path once. The builder
 * stores the tree list, title and listener on a new dialog. initView finds the picker view, the
 * title and the close button. Every onShow passes the tree and the current default nodes to the
 * picker, so defaults set before show() apply to that opening. A pick goes to the registered
 * listener, and then the dialog is dismissed.
 */
package com.app.hongxinglin.view.illness;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.model.entity.IllnessTreeNode;
import com.app.hongxinglin.view.address.BottomDialog;
import com.baijiayun.liveuiee.R;

import java.util.ArrayList;
import java.util.List;

public class TreeNodePickerDialog extends BottomDialog {
    private String dialogTitle;
    private TextView tvTtile;
    private TreeNodePickerView treeNodePickerView;
    private List<TreeNodeModel> treeNodesList;
    private List<TreeNodeModel> defaultNodes;
    /**
     * Separator for the names and ids strings given to setDefaultNodes; as a String.split regex,
     * "/" matches itself.
     */
    private String defaultSplitTag = "/";

    public TreeNodePickerDialog(@NonNull Context context) {
        super(context);
    }

    public TreeNodePickerDialog(@NonNull Activity activity, int type) {
        super(activity, type);
    }

    @NonNull
    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(R.layout.dialog_illness_picker, null, false);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View bottomView) {
        super.initView(bottomView);
        bottomView.findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog(v));
        treeNodePickerView = bottomView.findViewById(R.id.tlv_illness_tree_picker);
        tvTtile = bottomView.findViewById(R.id.tv_title);
    }

    private void dismissDialog(View v) {
        this.dismiss();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        if (!TextUtils.isEmpty(dialogTitle) && tvTtile != null) {
            tvTtile.setText(dialogTitle);
        }
        // Runs on every showing, so the picker re-reads treeNodesList, which the builder shares
        // with the caller's list.
        if (treeNodePickerView != null)
            treeNodePickerView.initData(treeNodesList, defaultNodes);
    }

    public void setDefaultNodes(final String names, final String ids) {
        // The list is reused and cleared, so a list handed in earlier through the other overload
        // is emptied too.
        if (defaultNodes == null) {
            defaultNodes = new ArrayList<>();
        }
        defaultNodes.clear();
        // Example: names "A/B" and ids "1/7" yield the nodes (id 1, name A, 1) and (id 7, name B,
        // 2); the last node gets 2 and the rest get 1. If either string is empty or the part
        // counts differ, the list stays empty.
        if (!TextUtils.isEmpty(names) && !TextUtils.isEmpty(ids)) {
            String[] nameArray = names.split(defaultSplitTag);
            String[] idArray = ids.split(defaultSplitTag);
            if (nameArray != null && idArray != null && nameArray.length == idArray.length) {
                for (int i = 0; i < nameArray.length; i++) {
                    IllnessTreeNode node = new IllnessTreeNode(idArray[i], nameArray[i], i == nameArray.length - 1 ? 2 : 1);
                    defaultNodes.add(node);
                }
            }
        }
    }

    public void setDefaultNodes(List<TreeNodeModel> nodes) {
        // Stores the given list, or null, as it is.
        defaultNodes = nodes;
    }

    private void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setIllnessPickerListener(final TreeNodePickerView.TreeNodePickerListener listener) {
        // Takes effect only after initView has found the picker view. A null listener leaves any
        // earlier one in place.
        if (treeNodePickerView != null && listener != null) {
            treeNodePickerView.setPickerListener(new TreeNodePickerView.TreeNodePickerListener() {
                @Override
                public void onTreeNodesPicker(List<TreeNodeModel> nodes) {
                    listener.onTreeNodesPicker(nodes);
                    // Dismissal follows delivery, so the listener gets the nodes before the dialog
                    // closes.
                    TreeNodePickerDialog.this.dismiss();
                }
            });
        }

    }

    public void setTreeNodesList(List<TreeNodeModel> list) {
        this.treeNodesList = list;
    }

    public static class TreeNodePickerDialogBuilder {
        private List<TreeNodeModel> treeNodes;
        private String dialogTitle;
        private TreeNodePickerView.TreeNodePickerListener treeNodePickerListener;

        public <T extends TreeNodeModel> TreeNodePickerDialogBuilder treeNodes(List<T> treeNodes) {
            // Unchecked cast that keeps the same list object rather than a copy.
            this.treeNodes = (List<TreeNodeModel>) (List) treeNodes;
            return this;
        }

        public TreeNodePickerDialogBuilder treeNodePickerListener(TreeNodePickerView.TreeNodePickerListener treeNodePickerListener) {
            this.treeNodePickerListener = treeNodePickerListener;
            return this;
        }

        /**
         * Returns void, so it cannot be chained and must be called as a separate statement before
         * build.
         */
        public void dialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
        }

        public TreeNodePickerDialog build(Context context) {
            TreeNodePickerDialog treeNodePickerDialog = new TreeNodePickerDialog(context);
            treeNodePickerDialog.setTreeNodesList(treeNodes);
            treeNodePickerDialog.setDialogTitle(dialogTitle);
            // setIllnessPickerListener ignores a null listener, so a builder without one leaves
            // the dialog with no pick listener.
            treeNodePickerDialog.setIllnessPickerListener(treeNodePickerListener);
            return treeNodePickerDialog;
        }
    }
}
