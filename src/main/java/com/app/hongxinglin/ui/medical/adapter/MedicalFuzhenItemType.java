/*
 * Renders one follow-up consultation record in a list. onCreateViewHolder inflates the row and
 * binds its views through ButterKnife, and onBindViewHolder fills them from a PatientConsultation.
 * The record's plan image list and its treatment report image list each get a three-column grid,
 * built through CommonUtils2.setupAdapter with a ClockImageItemType drawing the String items.
 * Tapping an image opens an ImageBrowser over that same list at the tapped index. The Context
 * passed to the constructor is shared by the image renderers, the grid layout managers and the
 * browser.
 */
package com.app.hongxinglin.ui.medical.adapter;

import com.app.hongxinglin.R;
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
import com.app.hongxinglin.ui.model.entity.PatientConsultation;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

public class MedicalFuzhenItemType extends ViewHolderAdapter<MedicalFuzhenItemType.ViewHolder> {

    /**
     * Used by the image item types, the grid layout managers and ImageBrowser, so it must stay
     * valid while rows are bound.
     */
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFuzhenInfo)
        public TextView txtFuzhenInfo;


        @BindView(R.id.txtTime)
        public TextView txtTime;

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; without this call every field stays null
            // and the first setText in onBindViewHolder throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public MedicalFuzhenItemType(Context context) {
        this.context = context;
    }

    @Override
    public MedicalFuzhenItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // that the root's layout params are built.
        View view = inflater.inflate(R.layout.type_medical_fuzhen_item, parent, false);
        return new MedicalFuzhenItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume this type is registered only for PatientConsultation items; any other
        // item throws ClassCastException here.
        final MedicalFuzhenItemType.ViewHolder vh = (MedicalFuzhenItemType.ViewHolder) holder;
        PatientConsultation data = (PatientConsultation) item;
        vh.txtTime.setText(data.getRtTime());
        // The heading wraps the record's own position value, not the adapter position: position 2
        // gives 复诊2信息 (follow-up 2 information).
        vh.txtFuzhenInfo.setText("复诊" + data.getPosition() + "信息");

        vh.txtWay.setText(data.getAppliedTechnology());
        vh.txtFangan.setText(data.getSpecificOperation());

        // Holders are reused, so the previous record's plan grid is cleared first; a record with a
        // null or empty plan list then shows no images instead of stale ones.
        vh.recyclerViewFangan.setAdapter(null);
        if (data.getFzPlan() != null) {
            if (data.getFzPlan().size() > 0) {
                // Final so that the click listener below opens the browser over this record's own
                // list.
                final List images = data.getFzPlan();
                // Only the single-index onItemClick does work here; every other callback passes
                // its arguments, with this listener, to ItemEventHelper.
                ClockImageItemType clockImageItemType = new ClockImageItemType(context, new ItemEventListener() {
                    @Override
                    public void onLongClick(int position) {
                        ItemEventHelper.onLongClick(this, position);
                    }

                    @Override
                    public void onItemClick(int position) {        //图片点击
                        // A new browser is created for each tap. The position reported by
                        // ClockImageItemType indexes into images, so tapping the third thumbnail
                        // opens the list at index 2.
                        ImageBrowser imageBrowser = new ImageBrowser(context);
                        imageBrowser.setImageList(images, position);
                        imageBrowser.show();
                    }

                    @Override
                    public void onNext() {
                        ItemEventHelper.onNext(this);
                    }

                    @Override
                    public void onBack() {
                        ItemEventHelper.onBack(this);
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        ItemEventHelper.onItemDeleteClick(this, position);
                    }

                    @Override
                    public void onItemClick(View v, Object o, int position) {
                        ItemEventHelper.onItemClick(this, v, o, position);
                    }

                    @Override
                    public void onItemClick(Object o, int type, int position) {
                        ItemEventHelper.onItemClick(this, o, type, position);
                    }

                    @Override
                    public void onItemClick(Object o, int type, int position, Boolean b) {
                        ItemEventHelper.onItemClick(this, o, type, position, b);
                    }

                    @Override
                    public void onPlay(View v, Object o, int type, int position) {
                        ItemEventHelper.onPlay(this, v, o, type, position);
                    }
                });
                // Maps item class to renderer, so the list's String entries are drawn by
                // clockImageItemType, three to a grid row.
                Map itemTypes = new HashMap<>();
                itemTypes.put(String.class, clockImageItemType);
                CommonUtils2.setupAdapter(vh.recyclerViewFangan, images, itemTypes, new GridLayoutManager(context, 3));
            }
        }
        // TextUtils.isEmpty treats null as empty. In that case the effect block is hidden,
        // txtWrite is shown, and the text is reset so that a reused holder does not keep the
        // previous record's effect.
        if (TextUtils.isEmpty(data.getDiagnosisEffect())) {
            vh.linXiaoguo.setVisibility(View.GONE);
            vh.txtWrite.setVisibility(View.VISIBLE);
            vh.txtXiaoguo.setText("");
        } else {
            vh.linXiaoguo.setVisibility(View.VISIBLE);
            vh.txtXiaoguo.setText(data.getDiagnosisEffect());
        }

        // The same reset as for the plan grid, applied to the treatment report images.
        vh.recyclerViewXiaoguo.setAdapter(null);
        if (data.getTreatmentReport() != null) {
            // Forcing the effect block visible here overrides the GONE chosen above, so report
            // images appear even when there is no effect text.
            if (data.getTreatmentReport().size() > 0) {
                // The effect text view is left blank when the effect text is
                // empty.
                vh.linXiaoguo.setVisibility(View.VISIBLE);
                final List images = data.getTreatmentReport();
                // Built like the plan renderer, but its click browser shows the report list.
                ClockImageItemType clockImageItemType = new ClockImageItemType(context, new ItemEventListener() {
                    @Override
                    public void onLongClick(int position) {
                        ItemEventHelper.onLongClick(this, position);
                    }

                    @Override
                    public void onItemClick(int position) {        //图片点击
                        ImageBrowser imageBrowser = new ImageBrowser(context);
                        imageBrowser.setImageList(images, position);
                        imageBrowser.show();
                    }

                    @Override
                    public void onNext() {
                        ItemEventHelper.onNext(this);
                    }

                    @Override
                    public void onBack() {
                        ItemEventHelper.onBack(this);
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        ItemEventHelper.onItemDeleteClick(this, position);
                    }

                    @Override
                    public void onItemClick(View v, Object o, int position) {
                        ItemEventHelper.onItemClick(this, v, o, position);
                    }

                    @Override
                    public void onItemClick(Object o, int type, int position) {
                        ItemEventHelper.onItemClick(this, o, type, position);
                    }

                    @Override
                    public void onItemClick(Object o, int type, int position, Boolean b) {
                        ItemEventHelper.onItemClick(this, o, type, position, b);
                    }

                    @Override
                    public void onPlay(View v, Object o, int type, int position) {
                        ItemEventHelper.onPlay(this, v, o, type, position);
                    }
                });
                // A three-column grid of the report images, with String entries drawn by the
                // renderer above.
                Map itemTypes = new HashMap<>();
                itemTypes.put(String.class, clockImageItemType);
                CommonUtils2.setupAdapter(vh.recyclerViewXiaoguo, images, itemTypes, new GridLayoutManager(context, 3));
            }
        }
    }

}
