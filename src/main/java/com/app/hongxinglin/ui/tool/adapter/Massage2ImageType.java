/*
 * Row type for a question answered by choosing a picture option. Binding shows the question's
 * answer name. When a selected option with a non-empty key id exists, binding also shows that
 * option's name and image with a reselect label. Otherwise the selection block is hidden and the
 * label shows the get-more text. Tapping the label reports the row's adapter position to the
 * listener.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MassageQuestionPicBean;
import com.app.hongxinglin.R;

import java.util.HashMap;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.ImageLoader;

public class Massage2ImageType extends ViewHolderAdapter<Massage2ImageType.ViewHolder> {
    public final ItemEventListener listener;
    /**
     * Passed to ImageLoader to load the selected option's image.
     */
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_select_title)
        public TextView txtSelecetTitle;

        @BindView(R.id.txt_get_more)
        public TextView txtGetMore;

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_select_name)
        public TextView txtSelectName;

        @BindView(R.id.lin_select)
        public LinearLayout linSelect;

        @BindView(R.id.rl_back)
        public RelativeLayout rlBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Massage2ImageType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Massage2ImageType.ViewHolder onCreateViewHolder( LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.massage2_item_image, parent, false);
        return new Massage2ImageType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final Massage2ImageType.ViewHolder viewHolder = (Massage2ImageType.ViewHolder) holder;
        // item must be a MassageQuestionPicBean; any other type throws ClassCastException here.
        MassageQuestionPicBean picBean = (MassageQuestionPicBean) item;
        viewHolder.txtSelecetTitle.setText(((MassageQuestionPicBean) item).getAnswerName());

        // A selection counts only when getSelectOptionList() is non-null and its key id is neither
        // null nor empty, since TextUtils.isEmpty covers both. An option with an empty key id
        // shows the unselected state.
        if (picBean.getSelectOptionList()!= null &&!TextUtils.isEmpty(picBean.getSelectOptionList().getKeyId())) {
            viewHolder.linSelect.setVisibility(View.VISIBLE);
            viewHolder.txtSelectName.setText(picBean.getSelectOptionList().getName());
            ImageLoader.loadImageWithBase(context, picBean.getSelectOptionList().getImgUrl(), viewHolder.img);
            viewHolder.txtGetMore.setText(R.string.reselect);
        } else {
            // GONE rather than INVISIBLE, so an unselected row takes no space for the image and
            // name. Both branches set visibility and the label text, so a recycled holder keeps
            // neither from its previous item.
            viewHolder.linSelect.setVisibility(View.GONE);
            viewHolder.txtGetMore.setText(R.string.get_more);
        }
        viewHolder.txtGetMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it stays current after
                // rows move. The listener receives only the position, not the bean.
                listener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
    }


    HashMap<Integer, Boolean> map = new HashMap<>();

}
