/*
 * Binds UserAddressBean rows into the address list. It shows the consignee, the phone and the
 * joined address, always hides the default badge, and gives each row an edit link that opens
 * AddressModifyActivity for that address. A whole-row click reports its position to the
 * ItemEventListener only when addressType is 0; for other types this adapter attaches no row
 * listener.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.ui.user.activity.MyAddressActivity;

/**
 * 地址列表适配器
 */
public class AddressItemType extends ViewHolderAdapter<AddressItemType.ViewHolder> {

    public ItemEventListener itemListener;

    public Context context;
    /**
     * 页面类型，作为 type 传给编辑页；为 0 时条目可点击
     */
    public int addressType = -1;

    public AddressItemType(Context context, ItemEventListener itemListener,int addressType) {
        this.context = context;
        this.itemListener = itemListener;
        this.addressType = addressType;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.model_address_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserAddressBean bean = (UserAddressBean) data;
        viewHolder.txtName.setText(bean.getConsignee());
        viewHolder.txtPhone.setText(bean.getPhone());
        viewHolder.txtAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        // Hidden on every bind, whatever the bean holds, so no row in this list shows the badge.
        viewHolder.txtIsDefault.setVisibility(View.GONE);
        viewHolder.txtEdit.setOnClickListener(view -> onEditClick(bean, view));
        if (addressType == 0) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reached only for addressType 0. It sends the adapter position as it is at
                    // click time, which RecyclerView gives as NO_POSITION (-1) if the holder is
                    // not laid out.
                    itemListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    private void onEditClick(UserAddressBean bean, View view) {
        Intent intent = new Intent(context, AddressModifyActivity.class);
        intent.putExtra("data", bean);
        // The page type goes along as the type extra, beside the bean under data, and request code
        // 1 returns the result to the caller. context must be a MyAddressActivity, or the cast on
        // the next line throws ClassCastException.
        intent.putExtra("type",addressType);
        ((MyAddressActivity) context).startActivityForResult(intent,1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_is_default)
        public TextView txtIsDefault;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_phone)
        public TextView txtPhone;
        @BindView(R.id.txt_address)
        public TextView txtAddress;
        @BindView(R.id.txt_edit)
        public TextView txtEdit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
