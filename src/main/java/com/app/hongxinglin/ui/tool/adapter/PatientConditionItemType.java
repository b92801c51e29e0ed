/*
 * Shows one massage option per row, with image and name from PatientIIllnessBean, and marks one
 * row as selected through the adapter-wide selectedPosition. At bind time the row whose current
 * adapter position equals selectedPosition gets the highlighted background and every other row the
 * plain one. A tap stores the tapped position and reports it to the ItemEventListener but repaints
 * no row, so highlights change only when rows are bound again.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import com.app.hongxinglin.ui.model.entity.PatientIIllnessBean;
import com.baijiayun.liveuiee.R;

public class PatientConditionItemType extends ViewHolderAdapter<PatientConditionItemType.ViewHolder> {

    public ItemEventListener itemListener;
    public Context context;
    /**
     * The starting value -1 matches no row; it equals RecyclerView.NO_POSITION, which a tap on a
     * row that is being removed can also store.
     */
    public int selectedPosition=-1;

    public PatientConditionItemType(Context context, ItemEventListener itemListener) {
        super();
        this.context=context;
        this.itemListener = itemListener;
    }

    @Override
    public PatientConditionItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_patient_condition_item, parent, false);
        return new PatientConditionItemType.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
        PatientIIllnessBean patientIIllnessBean = (PatientIIllnessBean) bean;
        ImageLoader.loadImageWithBase(context,patientIIllnessBean.getMassageImg(),mHolder.img);
        mHolder.txtName.setText(patientIIllnessBean.getMassageName());

        // The highlight is tied to the row index rather than the bean, e.g. a selectedPosition of
        // 2 highlights whatever item sits at index 2.
        if (holder.getAdapterPosition()==selectedPosition){
            mHolder.linBack.setBackgroundResource(R.drawable.app_shape_sfcf5e5_b1ce9c74_c4);
        }else {
            mHolder.linBack.setBackgroundResource(R.drawable.app_shape_sf5f5f5_c4);
        }
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = holder.getAdapterPosition();
                itemListener.onItemClick(holder.getAdapterPosition());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.linBack)
        public LinearLayout linBack;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
