/*
 * Shows one entry of a feedback thread: the text, a title and time label chosen by the row's
 * position, and an optional three-column image grid. Position 0 is treated as the original
 * feedback, and every later row as a reply. Each bind that has images builds a fresh adapter map
 * and passes it with the image list to CommonUtils2.setupAdapter. Tapping an image opens an
 * ImageBrowser over the whole list, starting at that image.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.clock.adapter.ClockImageItemType;
import com.app.hongxinglin.ui.model.entity.Feedback;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDetailItemType extends ViewHolderAdapter<FeedbackDetailItemType.ViewHolder> {

    public Context context;

    public FeedbackDetailItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_feedback_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object itemData) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Feedback feedback = (Feedback) itemData;
        // handleContent is used only when content is null; an empty content string is still shown
        // as it is.
        viewHolder.tvFeedbackContent.setText(feedback.content == null ? feedback.handleContent : feedback.content);
        // The absolute adapter position is read at bind time, so only the first row of the whole
        // list gets the feedback title and the feedback-time prefix.
        viewHolder.tvFeedbackTitle.setText(holder.getAbsoluteAdapterPosition() == 0 ? "问题反馈" : "回复反馈");
        viewHolder.tvFeedbackTime.setText((holder.getAbsoluteAdapterPosition() == 0 ? "反馈时间：" : "回复时间：") + feedback.createDate);
        // This guard keeps each rebind from adding another 6dp spacing decoration to the reused
        // grid.
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
            viewHolder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
        }
        if (feedback.imgList != null && feedback.imgList.size() > 0) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            // The map is keyed by String.class, the class registered here for imgList entries,
            // with ClockImageItemType rendering them.
            Map<Class<?>, ViewHolderAdapter<?>> typedAdapter = new HashMap<>();
            typedAdapter.put(String.class, new ClockImageItemType(context, new ItemEventListener() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    // position is the tapped image's index in imgList, so the browser opens on
                    // that image.
                    imageBrowser.setImageList(feedback.imgList, position);
                    imageBrowser.show();
                }
            }));
            CommonUtils2.setupAdapter(viewHolder.recyclerView, feedback.imgList, typedAdapter, new GridLayoutManager(context, 3));
        } else {
            // Rows without images hide the grid, so a recycled row does not show the previous
            // entry's pictures.
            viewHolder.recyclerView.setVisibility(View.GONE);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_feedback_time)
        public TextView tvFeedbackTime;
        @BindView(R.id.tv_feedback_content)
        public TextView tvFeedbackContent;
        @BindView(R.id.tv_feedback_title)
        public TextView tvFeedbackTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
