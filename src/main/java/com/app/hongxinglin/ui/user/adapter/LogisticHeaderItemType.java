/*
 * Shows one header row for a shipment. onCreateViewHolder inflates the header layout.
 * onBindViewHolder takes a LogisticListBean and writes the receiver, courier company, tracking
 * number and goods name into four text views, each after a label string read from the stored
 * context. The ViewHolder binds its own views in its constructor, so its fields are ready before
 * any bind.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;

import ui.adapter.ViewHolderAdapter;

public class LogisticHeaderItemType extends ViewHolderAdapter<LogisticHeaderItemType.ViewHolder> {

    /**
     * Resolves the four label strings on every bind and is set once in the constructor.
     */
    public Context context;

    public LogisticHeaderItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_logistic_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        // Both casts throw ClassCastException if this item type is handed a holder or an item of
        // another class.
        ViewHolder viewHolder = (ViewHolder) holder;
        LogisticListBean data = (LogisticListBean) t;
        // The label and the value are joined directly. For example, label L and receipt name N
        // give the text LN, with no separator added here.
        viewHolder.txtName.setText(context.getString(R.string.logistic_receiver) + data.getReceiptName());
        viewHolder.txtCompany.setText(context.getString(R.string.logistic_company) + data.getExpressCompany());
        viewHolder.txtNo.setText(context.getString(R.string.logistic_number) + data.getExpressNo());
        viewHolder.txtGoods.setText(context.getString(R.string.logistic_goods) + data.getProjectName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_company)
        public TextView txtCompany;
        @BindView(R.id.txt_no)
        public TextView txtNo;
        @BindView(R.id.txt_goods)
        public TextView txtGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
