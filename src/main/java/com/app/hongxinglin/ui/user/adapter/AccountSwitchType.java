/*
 * Binds UserInfoBean rows into the account-switch list. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills in name, id, masked phone, last login time, recent course
 * names, avatar and the check icon. A bean whose selected flag is 1 gets the chosen icon and the
 * highlighted background, and its adapter position is remembered in selectedPosition. A row click
 * marks that row's icon as chosen and passes the bean, the remembered position and the clicked
 * position to the ItemEventListener.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;

/**
 * 切换账号列表适配器
 */
public class AccountSwitchType extends ViewHolderAdapter<AccountSwitchType.ViewHolder> {

    public ItemEventListener itemListener;

    public Context context;

    /**
     * Position of the last bound row whose selected flag is 1. It stays 0 until such a row has
     * been bound, so it only reflects rows already bound.
     */
    public int selectedPosition = 0;

    public AccountSwitchType(Context context, ItemEventListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.model_account_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserInfoBean bean = (UserInfoBean) data;
        viewHolder.tvName.setText(bean.getNickName());
        viewHolder.tvId.setText("账号ID：" + bean.getHuid());
        viewHolder.tvTime.setText("最近登录时间：" + bean.getUpdateDate());
        viewHolder.tvPhone.setText(CommonUtils2.maskPhone(bean.getPhone()));
        viewHolder.tvCurriculumStudy.setText(bean.getNearStudyCourseName());
        viewHolder.tvCurriculumBuy.setText(bean.getNearSignCourseName());
        // Each course value and its label use the same emptiness test, so both hide together when
        // the name is null or empty and both show otherwise. Both branches set visibility
        // explicitly because holders are recycled.
        viewHolder.tvCurriculumStudy.setVisibility(TextUtils.isEmpty(bean.getNearStudyCourseName())?View.GONE:View.VISIBLE);
        viewHolder.tvCurriculumStudyLabel.setVisibility(TextUtils.isEmpty(bean.getNearStudyCourseName())?View.GONE:View.VISIBLE);
        viewHolder.tvCurriculumBuy.setVisibility(TextUtils.isEmpty(bean.getNearSignCourseName())?View.GONE:View.VISIBLE);
        viewHolder.tvCurriculumBuyLabel.setVisibility(TextUtils.isEmpty(bean.getNearSignCourseName())?View.GONE:View.VISIBLE);
        ImageLoader.loadImageDefault(context, bean.getHeadUrl(), viewHolder.ivHeader);
        // Only a selected value of exactly 1 counts as selected; any other value gives the
        // unchosen icon and the plain background.
        viewHolder.ivCheck.setImageResource(bean.getSelected()==1? R.mipmap.icon_choose:R.mipmap.icon_choose2);
        viewHolder.itemView.setBackgroundResource(bean.getSelected()==1?R.drawable.icon_item_selected_bg:R.drawable.icon_item_bg);
        // 记录当前已选中账号的位置
        if (bean.getSelected()==1){
            // Example: with three rows where row 2 has selected 1, binding row 2 sets this to 2. A
            // later click on row 0 then reports old position 2 and new position 0.
            selectedPosition = holder.getAdapterPosition();
        }
        viewHolder.itemView.setOnClickListener(view -> {
            viewHolder.ivCheck.setImageResource(R.mipmap.icon_choose);
            // The position is read at click time rather than at bind time, so it follows later
            // moves. RecyclerView returns NO_POSITION (-1) if the holder is not currently laid
            // out.
            itemListener.onItemClick(bean, selectedPosition, holder.getAdapterPosition(), true);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_id)
        public TextView tvId;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_curriculum_study)
        public TextView tvCurriculumStudy;
        @BindView(R.id.tv_curriculum_study_label)
        public TextView tvCurriculumStudyLabel;
        @BindView(R.id.tv_curriculum_buy)
        public TextView tvCurriculumBuy;
        @BindView(R.id.tv_curriculum_buy_label)
        public TextView tvCurriculumBuyLabel;
        @BindView(R.id.iv_header)
        public ImageView ivHeader;
        @BindView(R.id.iv_check)
        public ImageView ivCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
