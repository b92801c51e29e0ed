/*
 * Fills one card with a record's medical history from a MedicalWrapperFourBean and shows its
 * images in a nested grid. The complaint and present-illness texts are always set. Six further
 * sections are each hidden when their text is empty. Image file paths feed a three-column grid
 * built with CommonUtils2.setupAdapter. Tapping an image opens an ImageBrowser over the same path
 * list.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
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

import com.app.hongxinglin.ui.clock.adapter.ClockImageItemType;
import com.app.hongxinglin.ui.model.entity.MedicalFileBean;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperFourBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;

/**
 * context is kept for building the nested grid and the ImageBrowser opened from it.
 */
public class FourInfoItemType extends ViewHolderAdapter<FourInfoItemType.ViewHolder> {

    public Context context;

    public FourInfoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(R.layout.type_four_info_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        // Precondition: item is a MedicalWrapperFourBean whose medicalDetailBean and medical
        // history are set; every text below is read from that history.
        MedicalWrapperFourBean medicalBean = (MedicalWrapperFourBean) item;
        // The complaint and present-illness rows are never hidden; they show even when their text
        // is empty.
        viewHolder.txtZhusu.setText(medicalBean.medicalDetailBean.getMedicalHistory().getComplaint());
        viewHolder.txtXianbingshi.setText(medicalBean.medicalDetailBean.getMedicalHistory().getIllnessReport());
        // Each optional section follows one rule: if TextUtils.isEmpty is true for the text (null
        // or ""), the whole row is hidden; otherwise the row is shown with the text. Visibility is
        // set in both branches because a recycled holder may carry another record's state. For
        // example, a holder that hid this row for one record must reopen it for the next record
        // that has text.
        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getIllnessHistory())) {
            viewHolder.linJiwangshi.setVisibility(View.GONE);
        } else {
            viewHolder.linJiwangshi.setVisibility(View.VISIBLE);
            viewHolder.txtJiwangshi.setText(medicalBean.medicalDetailBean.getMedicalHistory().getIllnessHistory());
        }
        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getPersonalHistory())) {
            viewHolder.linGerenshi.setVisibility(View.GONE);
        } else {
            viewHolder.linGerenshi.setVisibility(View.VISIBLE);
            viewHolder.txtJgerenshi.setText(medicalBean.medicalDetailBean.getMedicalHistory().getPersonalHistory());
        }
        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getMcHistory())) {
            viewHolder.linHunyushi.setVisibility(View.GONE);
        } else {
            viewHolder.linHunyushi.setVisibility(View.VISIBLE);
            viewHolder.txtHunyushi.setText(medicalBean.medicalDetailBean.getMedicalHistory().getMcHistory());
        }

        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getFamilyHistory())) {
            viewHolder.linHome.setVisibility(View.GONE);
        } else {
            viewHolder.linHome.setVisibility(View.VISIBLE);
            viewHolder.txtHome.setText(medicalBean.medicalDetailBean.getMedicalHistory().getFamilyHistory());
        }
        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getChineseMedicine())) {
            viewHolder.linTige.setVisibility(View.GONE);
        } else {
            viewHolder.linTige.setVisibility(View.VISIBLE);
            viewHolder.txtTige.setText(medicalBean.medicalDetailBean.getMedicalHistory().getChineseMedicine());
        }

        if (TextUtils.isEmpty(medicalBean.medicalDetailBean.getMedicalHistory().getWesternMedicine())) {
            viewHolder.linFuzhu.setVisibility(View.GONE);
        } else {
            viewHolder.linFuzhu.setVisibility(View.VISIBLE);
            viewHolder.txtFuzhu.setText(medicalBean.medicalDetailBean.getMedicalHistory().getWesternMedicine());
        }
        // When there are no images the grid's adapter is cleared, so a recycled holder does not show
        // an earlier item's images.
        if (medicalBean.medicalDetailBean.getWsImg()!=null&&medicalBean.medicalDetailBean.getWsImg().size()>0) {
            // Only file paths go into the grid. paths is both the grid's data and the list handed
            // to the image browser, in the order getWsImg returns them.
            List<String> paths = new ArrayList<>();
            for (MedicalFileBean item2:medicalBean.medicalDetailBean.getWsImg()){
                paths.add(item2.getFilePath());
            }
            Map binders0 = new HashMap<>();
            // A new listener is built on each bind, so it captures this record's paths and not
            // those of a record bound earlier into the same holder.
            binders0.put(String.class, new ClockImageItemType(context, new ItemEventListener() {

                @Override
                public void onItemClick(int action) {
                   // Opens an ImageBrowser over all of this record's paths and passes along the
                   // action value received from the image row.
                   ImageBrowser imageBrowser=new ImageBrowser(context);
                   imageBrowser.setImageList( paths, action);
                   imageBrowser.show();
                }

                @Override
                public void onItemDeleteClick(int position) {
                    // Every event other than the single-argument onItemClick goes to
                    // ItemEventHelper's shared handling.
                    ItemEventHelper.onItemDeleteClick(this, position);
                }

                @Override
                public void onPlay(View view, Object model, int action, int value) {
                    ItemEventHelper.onPlay(this, view, model, action, value);
                }

                @Override
                public void onBack() {
                    ItemEventHelper.onBack(this);
                }

                @Override
                public void onItemClick(View view, Object model, int position) {
                    ItemEventHelper.onItemClick(this, view, model, position);
                }

                @Override
                public void onItemClick(Object obj, int position, int action) {
                    ItemEventHelper.onItemClick(this, obj, position, action);
                }

                @Override
                public void onItemClick(Object obj, int position, int action, Boolean isSelect) {
                    ItemEventHelper.onItemClick(this, obj, position, action, isSelect);
                }

                @Override
                public void onLongClick(int position) {
                    ItemEventHelper.onLongClick(this, position);
                }

                @Override
                public void onNext() {
                    ItemEventHelper.onNext(this);
                }
            }));
            // Three columns: five images fill one full row and two cells of a second row.
            CommonUtils2.setupAdapter(viewHolder.recyclerView, paths, binders0, new GridLayoutManager(context,3));
        } else {
            viewHolder.recyclerView.setAdapter(null);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_zhusu)
        public TextView txtZhusu;
        @BindView(R.id.txt_xianbingshi)
        public TextView txtXianbingshi;
        @BindView(R.id.txt_jiwangshi)
        public TextView txtJiwangshi;
        @BindView(R.id.lin_jiwangshi)
        public LinearLayout linJiwangshi;
        @BindView(R.id.txt_Jgerenshi)
        public TextView txtJgerenshi;
        @BindView(R.id.lin_gerenshi)
        public LinearLayout linGerenshi;
        @BindView(R.id.txt_hunyushi)
        public TextView txtHunyushi;
        @BindView(R.id.lin_hunyushi)
        public LinearLayout linHunyushi;
        @BindView(R.id.txt_home)
        public TextView txtHome;
        @BindView(R.id.lin_home)
        public LinearLayout linHome;
        @BindView(R.id.txt_tige)
        public TextView txtTige;
        @BindView(R.id.lin_tige)
        public LinearLayout linTige;
        @BindView(R.id.txt_fuzhu)
        public TextView txtFuzhu;
        @BindView(R.id.lin_fuzhu)
        public LinearLayout linFuzhu;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
