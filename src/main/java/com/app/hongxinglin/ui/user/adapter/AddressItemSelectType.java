/*
 * Binds UserAddressBean rows into an address picker. Each row shows the consignee, the phone and
 * the joined address, and its check box is selected when the bean id equals selectedAddressId.
 * Tapping a row makes that address the selected one and reports it to the ItemEventListener.
 * Tapping edit opens AddressModifyActivity for that address from the current activity and closes
 * the MyPopuWindow popup.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.view.MyPopuWindow;

import com.jess.arms.integration.AppManager;

/**
 * 选择地址适配器
 */
public class AddressItemSelectType extends ViewHolderAdapter<AddressItemSelectType.ViewHolder> {

    public ItemEventListener itemListener;

    public Context context;

    /**
     * Id of the address shown as chosen. The constructor seeds it and every row tap replaces it.
     * No row is marked unless some bean id equals it.
     */
    public int selectedAddressId =-1;

    public AddressItemSelectType(Context context, ItemEventListener itemListener,int selectedAddressId) {
        this.context = context;
        this.itemListener = itemListener;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.model_address_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserAddressBean bean = (UserAddressBean) data;
        viewHolder.checkBox.setSelected(bean.getId() == selectedAddressId);
        viewHolder.txtName.setText(bean.getConsignee());
        viewHolder.txtPhone.setText(bean.getPhone());
        // The four parts are joined with no separator, so province, city, area and street run
        // together on one line.
        viewHolder.txtAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        viewHolder.txtEdit.setOnClickListener(view -> onEditClick(bean, view));
        viewHolder.itemView.setOnClickListener(view -> onItemSelected(bean, viewHolder, holder, view));
    }

    private void onEditClick(UserAddressBean bean, View view) {
        Intent intent = new Intent(context, AddressModifyActivity.class);
        intent.putExtra("data", bean);
        // Started from whatever activity AppManager reports as current, with request code 1, so
        // that activity receives the result. The bean travels under the data key.
        AppManager.getAppManager().getCurrentActivity().startActivityForResult(intent,1);
        MyPopuWindow.getInstance().closePopup();
    }

    private void onItemSelected(UserAddressBean bean, ViewHolder viewHolder, RecyclerView.ViewHolder holder, View view) {
        // Only this row's check box changes here; other rows show the new id the next time they
        // are bound.
        selectedAddressId = bean.getId();
        viewHolder.checkBox.setSelected(true);
        // -1 is passed as the previous position. The choice is tracked by id in selectedAddressId,
        // not by position.
        itemListener.onItemClick(bean, -1, holder.getAdapterPosition(),true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        public ImageView checkBox;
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
