/*
 * Binds flash-sale course rows in a list. Each row shows the cover, name, promotion price,
 * original price, enrolment count and remaining quota. The sale status and promotion type then
 * decide which time, count and end labels are shown. Rows that have not started, and started rows
 * of types 1 and 3, run a countdown on the row's countdown view; its finish callback either
 * switches the label or hides the sale rows. Every bind first hides the three sale rows and clears
 * the old countdown callback, so a recycled holder starts from a known state. Tapping a row opens
 * the course detail, and quick repeat taps are dropped.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.view.CountDownTextView;
import com.app.hongxinglin.view.CurrCountDownTextView;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import app.curriculum.nav.CourseNavigator;
import ui.adapter.ViewHolderAdapter;

/**
 * 秒杀课程
 */
public class SnapeItemType extends ViewHolderAdapter<SnapeItemType.ViewHolder> {
    /**
     * Used to load cover images and to open the detail screen.
     */
    public Context context;
    Map<Integer, CountDownTimer> map = new HashMap<>();

    public SnapeItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.type_snap_list_item, viewGroup, false);
        return new SnapeItemType.ViewHolder(view);

    }
    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife fills the
     * annotated fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_snap_status)
        public TextView txtSnapStatus;
        @BindView(R.id.txt_snap_end)
        public TextView txtSnapEnd;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_time_count_down)
        public CurrCountDownTextView txtTimeCountDown;//倒计时时间
        @BindView(R.id.lin_snape_time)
        public LinearLayout linSnapeTime;//抢购时间
        @BindView(R.id.txt_count_snap)
        public TextView txtCountSnap;//抢购剩余数量
        @BindView(R.id.lin_snape_count)
        public LinearLayout linSnapeCount;//抢购剩余数量
        @BindView(R.id.txt_context)
        public TextView txtContext;//名称
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;//费用
        @BindView(R.id.txt_count)
        public TextView txtCount;//报名人数
        @BindView(R.id.txt_old_price)
        public TextView txtOldPrice;//原价
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @SuppressLint("CheckResult")
    public final void startCountDown(final ViewHolder holder, final CurriculumInfosBean curriculumData) {

        // The countdown starts from getPmtSurplusTime() before any callback is set. The callback
        // is then cleared and replaced, so only the one made here, tied to this holder and this
        // data, is left to run on finish.
        holder.txtTimeCountDown.start(curriculumData.getPmtSurplusTime());
        holder.txtTimeCountDown.setCallback(null);

        // The callback reads getPmtSatus() when it fires, so this one method serves both a
        // countdown to the start and a countdown to the end.
        holder.txtTimeCountDown.setCallback(new CountDownTextView.CountDownCallBack() {

            @Override
            public void onFinish() {
                // A countdown to the start means the sale has begun: the row stays and the label
                // switches to the time to the end.
                if (curriculumData.getPmtSatus() == 0) {
                    holder.txtSnapStatus.setText("距结束");
                    return;
                }
                // When a running sale's countdown ends, the time and count rows are hidden and the
                // end label is shown. The end label keeps whatever text it last held.
                holder.linSnapeTime.setVisibility(View.GONE);
                holder.linSnapeCount.setVisibility(View.GONE);
                holder.txtSnapEnd.setVisibility(View.VISIBLE);
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumInfosBean curriculumData = (CurriculumInfosBean) data;
        ImageLoader.loadImageDefault(context, curriculumData.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(curriculumData.getCurriculumName());
        viewHolder.txtIsFree.setText(String.valueOf(curriculumData.getPromotionPrice()));
        viewHolder.txtCount.setText(String.valueOf(curriculumData.getStudyNum()));
        // The enrolment count is shown only when getPeopleNumIsHide() is exactly 2; any other
        // value hides it.
        if (curriculumData.getPeopleNumIsHide() == 2) {
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }
        viewHolder.txtOldPrice.setText(String.valueOf(curriculumData.getSellPrice()));
        // Remaining quota is the promotion total minus the amount already bought: 50 and 12 show
        // 38.
        viewHolder.txtCountSnap.setText(String.valueOf(curriculumData.getPromotioNum() - curriculumData.getRushNum()));
        // All three sale rows start hidden and the callback is cleared. A row whose new state
        // starts no countdown therefore keeps no callback from the data this holder showed before.
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);
        viewHolder.txtTimeCountDown.setCallback(null);


        // Status 0 is not started, 1 is started and 2 is sold out; 3 and any other value fall to
        // the default branch and show as ended.
        switch (curriculumData.getPmtSatus()) {
            //秒杀状态
            case 0:
                //0-未开始 1-已开始 2-已抢完 3-已结束
                //1-按时间 2-按数量 3-时间加数量
                if(curriculumData.getPromotionType()==1){
                    //按时间
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                }else if(curriculumData.getPromotionType()==3){
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }
                // Type 2 matches neither branch above. A count-only sale that has not started
                // keeps both rows hidden but still runs the countdown under the start label.
                viewHolder.txtSnapStatus.setText("距开抢");
                startCountDown(viewHolder, curriculumData);
                break;
            case 1:

                 // Only types 1 and 3 set the end label and start a countdown. Type 2 shows just
                 // the count row and starts no countdown, and an unknown type leaves all the sale
                 // rows hidden.
                 int promotionType = curriculumData.getPromotionType();
                //1-按时间 2-按数量 3-时间加数量
                switch (promotionType){
                    case 1:
                        //按时间
                        viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                        viewHolder.linSnapeCount.setVisibility(View.GONE);
                        viewHolder.txtSnapStatus.setText("距结束");
                        startCountDown(viewHolder, curriculumData);
                        break;
                    case 2:
                        //按数量
                        viewHolder.linSnapeTime.setVisibility(View.GONE);
                        viewHolder.linSnapeCount.setVisibility(View.VISIBLE);

                        break;
                    case 3:
                        //时间加数量
                        viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                        viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                        viewHolder.txtSnapStatus.setText("距结束");
                        startCountDown(viewHolder, curriculumData);
                        break;
                }

                break;
            // Sold out: only the end label shows, with its text set, and no countdown starts.
            case 2:

                //0-未开始 1-已开始 2-已抢完 3-已结束

                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已抢完");
                break;
            default:
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已结束");
                break;

        }
        // An enrolled course (status 1) replaces both prices with the sign-up label. Otherwise
        // only the label is hidden, and the price views keep their current visibility.
        if (curriculumData.getSignUpStatus() == 1) {
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtOldPrice.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so a click uses this row's data and not the data of
        // the row the holder showed before.
        viewHolder.itemView.setOnClickListener(view -> onCurriculumClick(curriculumData,view));
    }

    private void onCurriculumClick(CurriculumInfosBean bean, View view){
        // Returns early when CommonUtils2.isFastClick() reports true, which drops rapid repeat
        // taps.
        if(CommonUtils2.isFastClick()){
            return;
        }
        if(bean!=null){
            // A null bean opens nothing. Otherwise the course code and category go to the
            // navigator along with the adapter's context.
            CourseNavigator.INSTANCE.openCurriculumDetail(context,bean.getCurriculumCode(),bean.getCurriculumCategory());
        }
    }
}
