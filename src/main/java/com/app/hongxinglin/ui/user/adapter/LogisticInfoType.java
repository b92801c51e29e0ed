/*
 * Shows the courier card of an order. onBindViewHolder reads an OrderDetailData, fills in the
 * courier's name, logo, phone and tracking number, and attaches two click handlers. One handler
 * copies the text shown in the number view to the clipboard, and the other opens the phone dialer
 * with the courier's number. Both handlers capture the bound data and holder, so they act on the
 * item most recently bound to that row.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;

import app.common.ClipboardUtils;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class LogisticInfoType extends ViewHolderAdapter<LogisticInfoType.ViewHolder> {

    public Context context;

    public LogisticInfoType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_logistic_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object t) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final OrderDetailData data = (OrderDetailData) t;
        // The number line is written only when a tracking number is present. For example, courier
        // C and number 123 give C:123.
        if (!TextUtils.isEmpty(data.getExpressNo())) {
            viewHolder.txtNumber.setText(data.getExpress() + ":" + data.getExpressNo());
        }

        viewHolder.txtNameLogistic.setText(data.getExpress());
        ImageLoader.loadImageDefault(context,data.getExpressImg(), viewHolder.imgLogistic);
        viewHolder.txtPhoneLogistic.setText(data.getExpressTelephone());
        // The copy handler reads the view's text at click time rather than the data, so it copies
        // what the view shows then, courier prefix included.
        viewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(context,viewHolder.txtNumber.getText().toString());
            }
        });
        viewHolder.txtPhoneLogistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + data.getExpressTelephone());
                intent.setData(data1);
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number)
        public TextView txtNumber;
        @BindView(R.id.img_logistic)
        public ImageView imgLogistic;
        @BindView(R.id.txt_name_logistic)
        public TextView txtNameLogistic;
        @BindView(R.id.txt_phone_logistic)
        public TextView txtPhoneLogistic;
        @BindView(R.id.txt_copy)
        public TextView txtCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
