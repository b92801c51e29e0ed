/*
 * Report-reason picker: a plain ListView of fixed reasons placed in an AlertDialog, where a tap
 * passes the reason text, not its index, to the callback.
 */
package com.app.core.ui.dialog.compliance;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 举报原因选择：点一项把该原因交给回调（由调用方提交举报，成功后再关闭弹窗）。
 */
public class SelectDialog extends AlertDialog {
    /**
     * Adapter positions map one-to-one onto this array, so a tap on position 1 yields its second
     * entry.
     */
    public static final String[] REASONS = {"垃圾广告", "低俗色情", "人身攻击", "虚假信息", "其他"};

    public Function1<String, Unit> onSelect;

    public SelectDialog(@NonNull Context context, Function1<String, Unit> onSelect) {
        super(context);
        this.onSelect = onSelect;
        setTitle("举报");
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, REASONS));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The click does not dismiss the dialog, and the field is read at click time, so with
            // a null callback a tap does nothing.
            if (this.onSelect != null) {
                this.onSelect.invoke(REASONS[position]);
            }
        });
        setView(listView);
    }
}
