/*
 * Renders one live-course entry of a RecyclerView list. It inflates the item layout, wraps it in a
 * holder whose views ButterKnife binds, then fills the views from a RecommendLiveBean and sets a
 * click listener. The visibility of the status, time, live, lin_live_back, price and sign-up views
 * is worked out again from the bean's codes on every bind. After a fast-click check, a click is
 * passed to the callback given to the constructor.
 */
package com.app.hongxinglin.ui.main.adapter;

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

import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import lib.app.core.module.callback.LiveItemCallback;
import app.common.CommonUtils2;
import app.common.ImageLoader;

public class LiveListItemType extends ViewHolderAdapter<LiveListItemType.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_status)
        public TextView txtStatus;
        @BindView(R.id.lin_living)
        public LinearLayout linLiving;
        @BindView(R.id.lin_live_back)
        public LinearLayout linLiveBack;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_live_title)
        public TextView txtLiveTitle;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.layout_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object item1) {
        ViewHolder viewHolder  = (ViewHolder) holder;
        // Both casts throw ClassCastException if the list hands in a holder of another type or an
        // item that is not a RecommendLiveBean.
        final RecommendLiveBean item= (RecommendLiveBean) item1;
        ImageLoader.loadImageDefault(context,item.getCurriculumCover(),viewHolder.img);
        viewHolder.txtLiveTitle.setText(item.getContentTitle());

        viewHolder.txtTime.setText("直播时间:"+item.getStartDate());
        // Sell method 2 shows the free label. Any other value shows the currency sign and price,
        // so a price of 99 gives ￥99.
        viewHolder.txtPrice.setText(item.getSellMethod()==2?"免费":"￥"+item.getSellPrice());
        viewHolder.txtCount.setText(Integer.toString(item.getStudyNum()));
        // The study count is shown only when the hide flag equals 2. Any other value hides it.
        if(item.getPeopleNumIsHide()==2){
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.txtCount.setVisibility(View.GONE);
        }
        // All four status views are reset first, because holders are reused and would otherwise
        // keep the visibility left by a previous item.
        viewHolder.txtStatus.setVisibility(View.GONE);
        viewHolder.linLiving.setVisibility(View.GONE);
        viewHolder.txtTime.setVisibility(View.GONE);
        viewHolder.linLiveBack.setVisibility(View.GONE);

        // Status 0 shows the not-started text plus the start time, 1 shows lin_living, 2 shows the
        // ended text and 3 shows lin_live_back. Any other status leaves all four hidden.
        if(item.getStatus()==0){
            viewHolder.txtStatus.setText("未开始");
            viewHolder.txtStatus.setVisibility(View.VISIBLE);
            viewHolder.txtTime.setVisibility(View.VISIBLE);
        }else if(item.getStatus()==1){
            viewHolder.linLiving.setVisibility(View.VISIBLE);
        }else if(item.getStatus()==2){
            viewHolder.txtStatus.setText("已结束");
            viewHolder.txtStatus.setVisibility(View.VISIBLE);
        }else if(item.getStatus()==3){
            viewHolder.linLiveBack.setVisibility(View.VISIBLE);
        }

        // Sign-up status 1 swaps the price for the sign-up view. Other values show the price.
        if(item.getSignUpStatus()==1){
            viewHolder.txtPrice.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        }else{
            viewHolder.txtPrice.setVisibility(View.VISIBLE);
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind and captures this bind's item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtils2.isFastClick()){
                    return;
                }
                // Without a callback the click does nothing. Otherwise only the site and student
                // password are copied into the content bean sent along with the codes.
                if(getPresenter(LiveListItemType.this)!=null){
                    CurriculumContentsBean contentsBean=new CurriculumContentsBean();
                    contentsBean.setSite(item.getSite());
                    contentsBean.setStudentPwd(item.getStudentPwd());
                    getPresenter(LiveListItemType.this).onLiveClick(item.getContentCode(),item.getCurriculumCode(),item.getCurriculumCategory(),contentsBean);
                }
            }
        });

    }


    public Context context;

    public LiveItemCallback presenter;

    public LiveListItemType(Context context, LiveItemCallback presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public static LiveItemCallback getPresenter(LiveListItemType type) {
        return type.presenter;
    }

}
