/*
 * Renders a diagnosis row from the MedicalDetailBean held in each MedicaZhenDuanInfoBean: report
 * text, disease name, a category label and a three-column image grid. The grid is built as in the
 * treatment row, from a path list, a String-keyed map to ClockImageItemType and a listener. That
 * listener's single-position tap opens ImageBrowser on this row's paths, and its other callbacks
 * go to ItemEventHelper.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.clock.adapter.ClockImageItemType;
import com.app.hongxinglin.ui.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.ui.model.entity.MedicalFileBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;

public class MedicalZhenduanItemType extends ViewHolderAdapter<MedicalZhenduanItemType.ViewHolder> {

    public Context context;

    public MedicalZhenduanItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_medical_zhenduan_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MedicaZhenDuanInfoBean bean = (MedicaZhenDuanInfoBean) data;

        // medicalDetailBean and its medical history must be non-null; only the medical view and
        // the image list are null-checked.
        viewHolder.txtZhenduan.setText(bean.medicalDetailBean.getMedicalHistory().getCmDiagnosisReport());
        viewHolder.txtBingming.setText(bean.medicalDetailBean.getMedicalHistory().getWmDiseaseName());
        // The label is cleared when there is no medical view, so a recycled holder does not show
        // the previous row's category.
        if (bean.medicalDetailBean.getMedicalView() == null) {
            viewHolder.txtFenlei.setText("");
        }else {
            // Joins the two names with a hyphen: pname A and cname B give A-B.
            viewHolder.txtFenlei.setText(bean.medicalDetailBean.getMedicalView().getPname()+"-"+bean.medicalDetailBean.getMedicalView().getCname());
        }

        // The grid is set up only when there are images; otherwise its adapter is cleared so a
        // recycled holder does not keep what it showed before.
        if (bean.medicalDetailBean.getLiImg() != null && bean.medicalDetailBean.getLiImg().size()>0) {
            // Paths keep the list order, so grid position n and ImageBrowser's index n refer to
            // the same picture; with four images, tapping the last passes index 3.
            List<String> filePaths = new ArrayList<>();
            for (MedicalFileBean f : bean.medicalDetailBean.getLiImg()) {
                filePaths.add(f.getFilePath());
            }
            // The raw map is keyed by String.class, the type of every entry in filePaths, and maps
            // it to the image item renderer.
            Map types = new HashMap<>();
            // A new listener is created on each bind and closes over that bind's filePaths, so
            // browsing never shows another row's images.
            types.put(String.class, new ClockImageItemType(context, new ItemEventListener() {
                @Override
                public void onItemDeleteClick(int position) {
                    ItemEventHelper.onItemDeleteClick(this, position);
                }

                @Override
                public void onItemClick(View view,Object item,int position) {
                    ItemEventHelper.onItemViewClick(this, view, item, position);
                }

                @Override
                public void onLongClick(int position) {
                    ItemEventHelper.onLongClick(this, position);
                }

                @Override
                public void onItemClick(int position) {
                    // Each tap builds its own ImageBrowser with the full list and the tapped
                    // index.
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(filePaths,position);
                    imageBrowser.show();
                }

                @Override
                public void onItemClick(Object item, int position, int itemType) {
                    ItemEventHelper.onItemTypeClick(this, item, position, itemType);
                }

                @Override
                public void onItemClick(Object item, int position, int itemType, Boolean action) {
                    ItemEventHelper.onItemActionClick(this, item, position, itemType, action);
                }

                @Override
                public void onPlay(View view, Object item, int position, int itemType) {
                    ItemEventHelper.onPlay(this, view, item, position, itemType);
                }

                @Override
                public void onNext() {
                    ItemEventHelper.onNext(this);
                }

                @Override
                public void onBack() {
                    ItemEventHelper.onBack(this);
                }
            }));
            // Each bind hands over a fresh three-column GridLayoutManager together with the paths
            // and the type map.
            CommonUtils2.setupAdapter(viewHolder.recyclerViewZhenduan, filePaths, types, new GridLayoutManager(context, 3));
        } else {
            viewHolder.recyclerViewZhenduan.setAdapter(null);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtZhenduan)
        public TextView txtZhenduan;
        @BindView(R.id.recyclerViewZhenduan)
        public RecyclerView recyclerViewZhenduan;
        @BindView(R.id.txtBingming)
        public TextView txtBingming;
        @BindView(R.id.txtFenlei)
        public TextView txtFenlei;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
