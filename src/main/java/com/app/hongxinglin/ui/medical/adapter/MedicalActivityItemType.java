/*
 * Lists MedicalActiviteBean titles where one row at a time carries a selection mark.
 * selectedPosition is shared by all rows bound through this instance. Binding shows the mark only
 * on the row whose adapter position equals it. A tap marks its row at once, tells the listener the
 * old and new positions, then records the new position. The old row's mark goes away only when
 * that row is bound again.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.baijiayun.liveuiee.R;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MedicalActivityItemType extends ViewHolderAdapter<MedicalActivityItemType.ViewHolder> {
    /**
     * -1 means no row is selected, and the first tap reports -1 as the old position.
     */
    public int selectedPosition = -1;
    public ItemEventListener listener;
    public MedicalActivityItemType(Context context, ItemEventListener listener) {
        this.listener=listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_medical_activity_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        MedicalActiviteBean bean= (MedicalActiviteBean) item;
        viewHolder.txtName.setText(bean.getActivityTitle());
        if (holder.getAdapterPosition() == selectedPosition) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }
         // An activity id of -1 hides the image but keeps its space, since an INVISIBLE view still
         // takes part in layout.
         if (bean.getActivityId()==-1){
             viewHolder.img.setVisibility(View.INVISIBLE);
         }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()){
                    return;
                }
                viewHolder.imgSelect.setVisibility(View.VISIBLE);
                // Order matters here: the listener receives the previous selectedPosition before
                // it is overwritten. For example, with row 2 selected, a tap on row 5 calls
                // onItemClick(null, 2, 5, true) and then sets selectedPosition to 5. The position
                // is read at tap time, so it reflects any moves since the row was bound.
                listener.onItemClick(null,selectedPosition,holder.getAdapterPosition(),true);
                selectedPosition = holder.getAdapterPosition();
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.img)
        public ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
