/*
 * Lists country dialing codes, with an optional letter header over each row, and reports the
 * tapped entry to a selection listener. onBindViewHolder writes the name, prefixes the code with
 * "+", and shows the header only for rows flagged to show it. Taps pass through a fast-click check
 * before reaching the listener.
 */
package com.app.hongxinglin.ui.user.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CountryCodeBean;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

public class CountryCodeItemType extends ViewHolderAdapter<CountryCodeItemType.ViewHolder> {
    public final CountryCodeSelectListener listener;

    /**
     * The context argument is accepted but not stored.
     */
    public CountryCodeItemType(Context context, CountryCodeSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_contry_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        CountryCodeBean countryCodeBean = (CountryCodeBean) item;


        vh.txtName.setText(countryCodeBean.countryName);
        // A code of 86 is shown as "+86".
        vh.txtCode.setText("+"+countryCodeBean.countryCode);
        // Only a showLetter of 1 shows the header; any other value hides it, so a recycled row
        // never keeps an old letter.
        if (countryCodeBean.showLetter == 1) {
            //展示
            vh.txtZimu.setVisibility(View.VISIBLE);
            // The "#" group is labeled with the common-countries text, not with the symbol itself.
            vh.txtZimu.setText("#".equals(countryCodeBean.firstLetter) ? "常用" : countryCodeBean.firstLetter);
        } else {
            //隐藏
            vh.txtZimu.setVisibility(View.GONE);
        }
        vh.itemView.setOnClickListener(view -> onItemSelected(countryCodeBean, view));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtZimu)
        public TextView txtZimu;

        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txtCode)
        public TextView txtCode;
        @BindView(R.id.rlContry)
        public RelativeLayout rlContry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onItemSelected(CountryCodeBean countryCodeBean, View view) {
        if (CommonUtils2.isFastClick()) {
            return;
        }
        // Receives the same bean that was bound to the tapped row.
        listener.onCountryCodeSelected(countryCodeBean);
    }

    /**
     * Callback the owner implements to learn which country was picked.
     */
    public interface CountryCodeSelectListener {
        void onCountryCodeSelected(CountryCodeBean countryCodeBean);
    }
}
