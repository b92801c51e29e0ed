/*
 * Renders one question row whose options appear as chips in a TagFlowLayout. onCreateViewHolder
 * inflates the row and the ViewHolder binds its views. On each bind, onBindViewHolder sets the
 * title and builds a fresh tag adapter over the bean's option list. It also adds a click listener
 * that highlights the tapped chip and passes the bean, row position and option index to the
 * caller's ItemEventListener.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.model.entity.MassageQuestionCheckBean;
import com.baijiayun.liveuiee.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class Massage2TextType extends ViewHolderAdapter<Massage2TextType.ViewHolder> {
    public Context context;
    public final ItemEventListener listener;

    public Massage2TextType(Context context, ItemEventListener listener) {
        new HashMap<>();
        this.context = context;
        this.listener = listener;
    }


    /**
     * ButterKnife.bind in the constructor fills the three annotated fields from the row, so they
     * are set once construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_selecetTitle)
        public TextView txtSelecetTitle;
        @BindView(R.id.id_flowlayout)
        public TagFlowLayout idFlowlayout;
        @BindView(R.id.lin_back)
        public LinearLayout linBack;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's XML layout params apply.
        View view = inflater.inflate(R.layout.type_message2_txt_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageQuestionCheckBean bean = (MassageQuestionCheckBean) item;

        viewHolder.txtSelecetTitle.setText(bean.getAnswerName());

        // A null or empty option list clears the previous adapter and click listener that a recycled
        // flow layout may still hold.
        if(bean.getOptionsVoList()!=null&&bean.getOptionsVoList().size()>0){

            // A fresh TagAdapter per bind makes the chips reflect this bean's options instead of
            // those of a recycled row.
            viewHolder.idFlowlayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<MassageOptionsBean>(bean.getOptionsVoList()) {

                @Override
                public View getView(FlowLayout parent, int position, MassageOptionsBean optionsBean) {
                    TextView  tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tv_check,
                            viewHolder.idFlowlayout, false);
                    // Colour and background follow each option's isCheck flag, so an earlier
                    // selection shows again when the row is rebound.
                    if (optionsBean.isCheck()) {
                        tv.setTextColor(DensityUtil.getColor(R.color.gold_main));
                        tv.setBackgroundResource(R.drawable.app_shape_str1ce9c74_c16);
                    }else{
                        tv.setTextColor(DensityUtil.getColor(R.color.text_primary));
                        tv.setBackgroundResource(R.drawable.app_shape_sf5f5f5_c16);
                    }
                    tv.setTag(false);
                    tv.setText(optionsBean.getName());
                    return tv;
                }
            });




            viewHolder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The tapped chip is recoloured at once with a third background; the option's
                    // isCheck flag is not changed here.
                    TextView  tv=view.findViewById(R.id.text);
                    tv.setTextColor(DensityUtil.getColor(R.color.gold_main));
                    tv.setBackgroundResource(R.drawable.app_shape_sce9c74_c16);
                    // The row index is read at tap time, so it follows later shifts in the list;
                    // position is the option index. Example: tapping the third chip of row 4
                    // reports (bean, 4, 2, true).
                    listener.onItemClick(bean,holder.getAdapterPosition(),position,true);
                    return true;
                }
            });


        }else{
            // With no items the layout never asks getView for a chip, so the null return is never
            // used.
            viewHolder.idFlowlayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<MassageOptionsBean>(new ArrayList<MassageOptionsBean>()) {
                @Override
                public View getView(FlowLayout parent, int position, MassageOptionsBean optionsBean) {
                    return null;
                }
            });
            viewHolder.idFlowlayout.setOnTagClickListener(null);
        }

    }
}
