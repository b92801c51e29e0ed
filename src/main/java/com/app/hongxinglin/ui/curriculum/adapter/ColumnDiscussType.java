/*
 * Renders one discussion or message entry in a course discussion list: avatar, name, time, rating,
 * text, like count, an optional first reply and a three-column grid of attached images.
 * onBindViewHolder reads a DiscussBean, switches between two layouts by its data type, and sends
 * like taps to the ItemEventListener. The image grid gets a fresh ColumnDiscussItemType on each
 * bind. Its tap opens an ImageBrowser on a path list in the same order, so grid positions and
 * browser indexes line up.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.FileInfoBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnDiscussType extends ViewHolderAdapter<ColumnDiscussType.ViewHolder> {

	public ItemEventListener listener;
	public Context context;
	/**
	 * One span is shared by all binds; it colors the leading characters of the reply text.
	 */
	public ForegroundColorSpan replySpan;

	public ColumnDiscussType(Context context) {
	    // Without a listener, like taps do nothing.
	    this(context,null);
	}

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.ratingBar)
		public RatingBar ratingBar;
        @BindView(R.id.txt_content)
        public TextView txtContent;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_name_center)
        public TextView tvNameCenter;
        @BindView(R.id.tv_label)
	    public TextView tvLabel;
        @BindView(R.id.tv_like_num)
	    public TextView tvLikeNum;
        @BindView(R.id.tv_reply)
	    public TextView tvReply;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

	public ColumnDiscussType(Context context,ItemEventListener listener) {
        super();
		this.context = context;
		this.listener = listener;
		replySpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.red_main));

	}

	

	private void onLikeClick(DiscussBean bean, ViewHolder holder, View v) {
		if(listener!=null){
			// Forwards the bean with a fixed -1 as the second argument and the adapter position
			// read at tap time, so the position stays correct after the list shifts.
			listener.onItemClick(bean, -1, holder.getAdapterPosition());
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.type_column_discuss, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder mHolder, Object mData) {
		ViewHolder holder = (ViewHolder) mHolder;
		DiscussBean item = (DiscussBean) mData;
		ImageLoader.loadAvatar(context,item.getHeadImg(),holder.imgHeader);
		holder.txtName.setText(item.getNickName());
		holder.tvNameCenter.setText(item.getNickName());
		// A null average shows as zero stars.
		holder.ratingBar.setRating(item.getUserAvg() == null ? 0 : item.getUserAvg().floatValue());
		holder.txtTime.setText(item.getCreateDate());
		// Newlines are stripped, so "a\nb" shows as "ab"; null or empty content clears the text.
		holder.txtContent.setText(TextUtils.isEmpty(item.getContent()) ? null : item.getContent().replaceAll("\n", ""));
		holder.tvLikeNum.setText(String.valueOf(item.getLikeNum()));
		holder.tvLikeNum.setOnClickListener(v -> onLikeClick(item, holder,v));
		// The like icon sits at the start of the count and follows the current user's like state;
		// the other three drawables are cleared.
		holder.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(item.isCurrentUserLikeStatus() ? R.mipmap.icon_like_on : R.mipmap.icon_like_off,0,0,0);
		// Data type 2 shows the centered name and hides the rating and label; every other value
		// shows the side name, rating and label. Both branches set all four views because holders
		// are recycled.
		if(item.getDataType()==2){
			holder.txtName.setVisibility(View.GONE);
			holder.tvNameCenter.setVisibility(View.VISIBLE);
			holder.ratingBar.setVisibility(View.GONE);
			holder.tvLabel.setVisibility(View.GONE);
		}else{
			holder.txtName.setVisibility(View.VISIBLE);
			holder.tvNameCenter.setVisibility(View.GONE);
			holder.ratingBar.setVisibility(View.VISIBLE);
			holder.tvLabel.setVisibility(View.VISIBLE);
		}
		// Only the first reply is shown, and only for data type 2; all other cases hide the reply
		// view.
		if(item.getDataType()==2 && item.getMessageReplyList()!=null && item.getMessageReplyList().size()>0){
			holder.tvReply.setVisibility(View.VISIBLE);
			SpannableString spanStr = new SpannableString(context.getString(R.string.discuss_reply, item.getMessageReplyList().get(0).getReplyMessage()));
			if(replySpan==null){
				replySpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.red_main));
			}
			// Colors the first four characters of the formatted string, which therefore must be at
			// least four characters long.
			spanStr.setSpan(replySpan,0,4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.tvReply.setText(spanStr);
		}else{
			holder.tvReply.setVisibility(View.GONE);
		}
	    // Paths are collected in file-info order, so the thumbnail at grid position 2 opens the
	    // browser on imagePaths.get(2).
	    List<String> imagePaths = new ArrayList<>();
		if(item.getFileInfos()!=null && item.getFileInfos().size()>0){
			for(FileInfoBean bean:item.getFileInfos()){
                imagePaths.add(bean.getFilePath());
            }
		}
		if(item.getFileInfos()!=null && item.getFileInfos().size()>0) {
			holder.recyclerView.setVisibility(View.VISIBLE);
			// Recycled holders keep their decorations, so spacing is added only the first time;
			// its 3 matches the grid's span count.
			if(holder.recyclerView.getItemDecorationCount()<=0) {
				holder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.toPixels(6), DensityUtil.toPixels(6)));
			}
            Map<Class<?>, ViewHolderAdapter<? extends RecyclerView.ViewHolder>> mAdapterMap = new HashMap<>();
            mAdapterMap.put(FileInfoBean.class, new ColumnDiscussItemType(context, new ItemEventListener() {
                @Override
                public void onItemClick(int pos) {

                    ImageBrowser iamgeBroder = new ImageBrowser(context);
                    iamgeBroder.setImageList(imagePaths,pos);
                    iamgeBroder.show();
                }
            }));

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            CommonUtils2.setupAdapter(holder.recyclerView, item.getFileInfos(), mAdapterMap, gridLayoutManager);
        }else{
			holder.recyclerView.setVisibility(View.GONE);
		}

	}


}
