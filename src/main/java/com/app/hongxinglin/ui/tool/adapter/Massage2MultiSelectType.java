/*
 * Row type for a multiple-choice question without pictures. The answers of a Massage2ListBean are
 * laid out as tags in a TagFlowLayout, each styled by its check flag. A tag tap flips that
 * answer's flag in the bean and restyles the tapped tag in place. It then reports the bean, row
 * position, answer index and new state to the listener. The bean's answer list is the shared
 * state, read when tags are drawn and written on each tap.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.Massage2ListBean;
import com.app.hongxinglin.ui.model.entity.MassageQuestionBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.DensityUtil;

public class Massage2MultiSelectType extends ViewHolderAdapter<Massage2MultiSelectType.ViewHolder> {
    public Context context;
    public final ItemEventListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_select_title)
        public TextView txtSelecetTitle;

        @BindView(R.id.id_flowlayout)
        public TagFlowLayout idFlowlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Massage2MultiSelectType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Massage2MultiSelectType.ViewHolder onCreateViewHolder( LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.massage2_item_multi_select, parent, false);
        return new Massage2MultiSelectType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final Massage2MultiSelectType.ViewHolder viewHolder = (Massage2MultiSelectType.ViewHolder) holder;
        Massage2ListBean bean = (Massage2ListBean) item;
        // The adapter and listeners are set only for a non-empty answer list; otherwise the flow
        // layout is left as it is.
        if (bean.getQuestionResultNoPic() != null && bean.getQuestionResultNoPic().size() > 0) {
            // A new TagAdapter is built on the bean's own list at each bind, so tag indexes equal
            // indexes into getQuestionResultNoPic().
            viewHolder.idFlowlayout.setAdapter(new TagAdapter<MassageQuestionBean>(bean.getQuestionResultNoPic()) {
                @Override
                public View getView(FlowLayout parent, int position, MassageQuestionBean o) {
                    // The inflated root is cast to TextView, so massage2_item_type must have a
                    // TextView root.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.massage2_item_type, viewHolder.idFlowlayout, false);
                    // Checked answers draw white text on massage_selector_bg; the others use the
                    // item color on massage_bg_grey.
                    if (o.isCheck()) {
                        tv.setTextColor(DensityUtil.getColor(R.color.white));
                        tv.setBackgroundResource(R.drawable.massage_selector_bg);
                    } else {
                        tv.setTextColor(DensityUtil.getColor(R.color.txt_massage_item_color));
                        tv.setBackgroundResource(R.drawable.massage_bg_grey);
                    }

                    tv.setTag(false);
                    tv.setText(o.getAnswerName());
                    return tv;
                }
            });
            viewHolder.idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
            viewHolder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TextView check_box = view.findViewById(R.id.tv_tag);
                    // Toggles by the stored flag. If answer 2 is checked, a tap greys its tag,
                    // sets the flag false and calls onItemClick(bean, row, 2, false); a second tap
                    // restores it and reports true. Styling and flag change here directly, without
                    // rebinding the row.
                    if (bean.getQuestionResultNoPic().get(position).isCheck()) {
                        check_box.setBackgroundResource(R.drawable.massage_bg_grey);
                        check_box.setTextColor(DensityUtil.getColor(R.color.txt_massage_item_color));
                        bean.getQuestionResultNoPic().get(position).setCheck(false);
                        listener.onItemClick(bean, holder.getAdapterPosition(), position,false);
                    }
                    else {
                        check_box.setBackgroundResource(R.drawable.massage_selector_bg);
                        check_box.setTextColor(DensityUtil.getColor(R.color.white));
                        bean.getQuestionResultNoPic().get(position).setCheck(true);
                        listener.onItemClick(bean, holder.getAdapterPosition(), position,true);
                    }
                    return true;

                }
            });

        }
    }


}
