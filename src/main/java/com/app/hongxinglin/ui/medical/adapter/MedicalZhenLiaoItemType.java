/*
 * Renders a treatment record row: applied-technology and operation text, a three-column grid of
 * plan images, then an effect section. That section shows either the recorded effect text or, on
 * the owner's own record, a prompt that opens the effect editor. On every bind each image grid
 * gets a fresh path list, a String-keyed item-type map holding a ClockImageItemType and a per-row
 * listener, so tapping a picture opens ImageBrowser on that row's own list. The effect-image block
 * runs last and overrides the visibility chosen by the effect-text block.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.clock.adapter.ClockImageItemType;
import com.app.hongxinglin.ui.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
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

public class MedicalZhenLiaoItemType extends ViewHolderAdapter<MedicalZhenLiaoItemType.ViewHolder> {

    /**
     * Used to build the grids and ImageBrowser and to start the effect editor; the write-prompt
     * click casts it to MedicalDetailActivity.
     */
    public Context context;

    public MedicalZhenLiaoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_medical_zhenliao_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MedicalDetailBean bean = (MedicalDetailBean) data;

        // getMedicalHistory() must be non-null for every bean, since both text lines and the
        // effect section read from it without a check.
        viewHolder.txtWay.setText(bean.getMedicalHistory().getAppliedTechnology());
        viewHolder.txtFangan.setText(bean.getMedicalHistory().getSpecificOperation());


        // With no plan images the grid's adapter is cleared, so a recycled holder does not keep
        // the images of an earlier row.
        if (bean.getZdImg() != null && bean.getZdImg().size()>0) {
            // Paths are copied in list order, so a grid position matches the browser index. With
            // three plan images, tapping the second passes position 1 along with the same three
            // paths.
            List<String> filePaths = new ArrayList<>();
            for (MedicalFileBean f : bean.getZdImg()) {
                filePaths.add(f.getFilePath());
            }
            // Keyed by String.class, the class of every entry in filePaths, and mapped to a
            // ClockImageItemType.
            Map types = new HashMap<>();
            // Only onItemClick(int) does its own work here; every other callback is forwarded
            // unchanged to ItemEventHelper together with this listener.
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
                    // Builds a new ImageBrowser on each tap over this row's captured filePaths and
                    // passes the tapped index.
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
            // Each bind passes a new three-column GridLayoutManager, so the grid's layout is
            // rebuilt every time the row is bound.
            CommonUtils2.setupAdapter(viewHolder.recyclerViewFangan, filePaths, types, new GridLayoutManager(context, 3));
        } else {
            viewHolder.recyclerViewFangan.setAdapter(null);
        }

        // With no effect text the section is hidden, and only the record's owner sees the write
        // prompt. Otherwise the prompt is hidden and the text is shown.
        if (TextUtils.isEmpty(bean.getMedicalHistory().getDiagnosisEffect())) {
            viewHolder.linXiaoguo.setVisibility(View.GONE);
            if (bean.isIsMy()) {
                viewHolder.txtWrite.setVisibility(View.VISIBLE);
                viewHolder.txtWrite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the history id under key "id" with request code 1. The cast that
                        // follows requires the context to be a MedicalDetailActivity, or the tap
                        // throws ClassCastException.
                        Intent intent = new Intent(context, MedicalAddEffectActivity.class);
                        intent.putExtra("id",bean.getMedicalHistory().getId());
                        ((MedicalDetailActivity)context).startActivityForResult(intent,1);
                    }
                });
            }else {
                // Hidden explicitly so a holder recycled from an owner's row does not keep the
                // prompt.
                viewHolder.txtWrite.setVisibility(View.GONE);
            }
        }else {
            viewHolder.txtWrite.setVisibility(View.GONE);
            viewHolder.linXiaoguo.setVisibility(View.VISIBLE);
            viewHolder.txtXiaoguo.setText(bean.getMedicalHistory().getDiagnosisEffect());
        }

        // Runs after the effect-text block and wins over it: when effect images exist, the section
        // shows and the prompt hides even if the text is empty. For example, an owner's record
        // with empty effect text and two effect images ends with linXiaoguo visible and txtWrite
        // gone.
        if (bean.getXgBeans() != null && bean.getXgBeans().size()>0) {
            viewHolder.linXiaoguo.setVisibility(View.VISIBLE);
            viewHolder.txtWrite.setVisibility(View.GONE);
            List<String> filePaths = new ArrayList<>();
            for (MedicalFileBean f : bean.getXgBeans()) {
                filePaths.add(f.getFilePath());
            }
            Map types = new HashMap<>();
            // Same listener shape as the plan grid, but it closes over the effect paths, so taps
            // here browse only the effect images.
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
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(filePaths,position);
                    imageBrowser.show();
                }

                @Override
                public void onLongClick(int position) {
                    ItemEventHelper.onLongClick(this, position);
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
            CommonUtils2.setupAdapter(viewHolder.recyclerViewXiaoguo, filePaths, types, new GridLayoutManager(context, 3));
        } else {
            // Without effect images the grid adapter is cleared; section visibility stays as the
            // effect-text block left it.
            viewHolder.recyclerViewXiaoguo.setAdapter(null);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they can be used as soon as
     * construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtWay)
        public TextView txtWay;
        @BindView(R.id.txtFangan)
        public TextView txtFangan;
        @BindView(R.id.recyclerViewFangan)
        public RecyclerView recyclerViewFangan;
        @BindView(R.id.txtXiaoguo)
        public TextView txtXiaoguo;
        @BindView(R.id.recyclerViewXiaoguo)
        public RecyclerView recyclerViewXiaoguo;
        @BindView(R.id.linXiaoguo)
        public LinearLayout linXiaoguo;

        @BindView(R.id.txtWrite)
        public TextView txtWrite;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
