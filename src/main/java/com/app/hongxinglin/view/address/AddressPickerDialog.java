/*
 * Shows a bottom dialog holding an address picker and a close button, and passes a picked
 * province, city and area to a caller's listener before closing itself. The nested builder stores
 * a mode and a listener and applies them to a new dialog. Both setters skip a null picker view, so
 * a value only reaches the picker once initView has found it.
 */
package com.app.hongxinglin.view.address;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.baijiayun.liveuiee.R;

public class AddressPickerDialog extends BottomDialog {

    private AddressPickerView addressPickerView;

    public AddressPickerDialog(@NonNull Context context) {
        super(context);
    }

    public AddressPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @NonNull
    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(R.layout.dialog_address_picker, null, false);
    }

    @Override
    public void initData() {
        super.initData();
        // The picker starts at the province level; nothing happens if initView has not yet found
        // the view.
        if (addressPickerView != null) {
            addressPickerView.showProvince();
        }
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClicked(v);
        });
        addressPickerView = contentView.findViewById(R.id.address_picker_view);
    }

    private void onCloseClicked(View v) {
        this.dismiss();
    }

    public void setAddressPickerListener(AddressPickerView.OnAddressPickerListener listener) {
        // A null listener, or a picker view that initView has not found yet, makes this call do
        // nothing.
        if (addressPickerView != null && listener != null) {
            // Wrapping the caller's listener lets the dialog dismiss itself after each pick.
            addressPickerView.setAddressPickerListener((province, city, area) -> {
                notifyAddressPicked(listener, province, city, area);
            });
        }
    }

    private void notifyAddressPicked(AddressPickerView.OnAddressPickerListener listener, AddressEntity province, AddressEntity city, AddressEntity area) {
        // The caller is notified first, then the dialog closes.
        listener.onAddressPicker(province, city, area);
        this.dismiss();
    }

    /**
     * Only the builder can set the mode; a null picker view ignores it.
     */
    private void setAddressMode(int addressMode) {
        if (addressPickerView != null) {
            addressPickerView.setAddressMode(addressMode);
        }
    }

    public static class AddressPickerDialogBuilder {

        /**
         * Stays 0 unless addressMode is called, and is passed unchanged to
         * AddressPickerView.setAddressMode.
         */
        private int addressMode;

        private AddressPickerView.OnAddressPickerListener addressPickerListener;

        public AddressPickerDialogBuilder addressMode(int addressMode) {
            this.addressMode = addressMode;
            return this;
        }

        public AddressPickerDialogBuilder addressPickerListener(AddressPickerView.OnAddressPickerListener addressPickerListener) {
            this.addressPickerListener = addressPickerListener;
            return this;
        }

        public AddressPickerDialog build(Activity activity) {
            AddressPickerDialog dialog = new AddressPickerDialog(activity);
            // Applies the listener before the mode; a null listener is skipped inside the setter.
            dialog.setAddressPickerListener(addressPickerListener);
            dialog.setAddressMode(addressMode);
            return dialog;
        }
    }

}
