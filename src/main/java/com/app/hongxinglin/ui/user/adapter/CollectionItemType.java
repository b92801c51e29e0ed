/*
 * Shows each saved course as a RecyclerView row and sends row, delete and shop taps to three
 * separate actions. onBindViewHolder fills the cover and title, then picks which of the time,
 * price and count views are visible from the course category and sell method. A row tap opens
 * course detail through CourseNavigator, and a shop tap starts ShopHomeActivity. The delete tap is
 * not handled here: it reports the row's adapter position to the ItemEventListener supplied by the
 * owner.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.baijiayun.liveuiee.R;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.curriculum.nav.CourseNavigator;

public class CollectionItemType extends ViewHolderAdapter<CollectionItemType.ViewHolder> {
    public Context context;
    /**
     * Receives only the adapter position of a delete tap; removing the item is up to the listener.
     */
    public final ItemEventListener listener;

    public CollectionItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_collection_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        CollectionDataBean collection = (CollectionDataBean) item;
        ImageLoader.loadImageDefault(context, collection.getCurriculumCover(), vh.img);
        vh.txtTitle.setText(collection.getCurriculumName());

        // Category 3 shows a course count in place of a date and hides the price. It also hides
        // txtCount.
        if (collection.getCurriculumCategory() == 3) {
            vh.txtTime.setVisibility(View.VISIBLE);
            vh.txtTime.setText("课程数量:" + collection.getSystemRecommendNum() + "套");
            vh.txtIsFree.setVisibility(View.GONE);
            vh.txtCount.setVisibility(View.GONE);
        } else {
            // With no enroll date the time view is hidden rather than left empty, which also
            // clears a date shown by a recycled category-3 row.
            if (collection.getEnrollStartDate() != null && !TextUtils.isEmpty(collection.getEnrollStartDate())) {
                vh.txtTime.setVisibility(View.VISIBLE);
                vh.txtTime.setText("课程时间:" + collection.getEnrollStartDate());
            } else {
                vh.txtTime.setVisibility(View.GONE);
            }
            // Sell method 1 means priced: a price of 0 hides the price view, 25 shows "￥25", and
            // any other method shows the free label.
            if (collection.getSellMethod() == 1) {
                if (collection.getSellPrice() == 0) {
                    vh.txtIsFree.setVisibility(View.GONE);
                } else {
                    vh.txtIsFree.setVisibility(View.VISIBLE);
                    vh.txtIsFree.setText("￥" + collection.getSellPrice());
                }
            } else {
                vh.txtIsFree.setVisibility(View.VISIBLE);
                vh.txtIsFree.setText("免费");
            }

            vh.txtCount.setVisibility(View.VISIBLE);
            // Appending "" turns the int into a String, so setText takes it as text and not as a
            // string resource id.
            vh.txtCount.setText(collection.getStudyNum() + "");
        }


        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that CommonUtils2.isFastClick marks as too quick is dropped, so one tap
                // cannot open two screens.
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                if (collection != null) {

                    // Both code and category are passed, since the navigator gets the category
                    // needed to pick the detail screen.
                    CourseNavigator.INSTANCE.openCurriculumDetail(context,collection.getCurriculumCode(), collection.getCurriculumCategory());
                }
            }
        });
        // The holder is captured here but its position is read only when the tap happens.
        vh.txtDelete.setOnClickListener(view -> onDeleteClick(holder, view));
        vh.txtToShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ShopHomeActivity.class);
                // The shop id comes from the bind-time collection and is sent under the "shopId"
                // extra.
                intent.putExtra("shopId", collection.getShopId());
                context.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img; //商品图片
        @BindView(R.id.txt_title)
        public TextView txtTitle;  //标题
        @BindView(R.id.txt_time)
        public TextView txtTime; //开营时间
        @BindView(R.id.txt_count)
        public TextView txtCount;//学习人数
        @BindView(R.id.txt_isFree)
        public TextView txtIsFree; //价格
        @BindView(R.id.txt_toShop)
        public TextView txtToShop; //去店铺
        @BindView(R.id.txt_delete)
        public TextView txtDelete; //删除

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * getAdapterPosition reflects inserts and removals since binding, and RecyclerView returns
     * NO_POSITION if the holder is no longer bound.
     */
    private void onDeleteClick(RecyclerView.ViewHolder holder, View view) {
        listener.onItemClick(holder.getAdapterPosition());
    }

}
