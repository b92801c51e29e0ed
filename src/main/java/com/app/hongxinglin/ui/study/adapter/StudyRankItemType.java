/*
 * Renders one StudyRunkBean per row of the study ranking: time, rank number, nickname and round
 * avatar. It compares the row's userId with the puid of the user info from AppPreferences to
 * decide on the avatar stroke and on showing tvIsMe. It also colours the rank label for ranks 1 to
 * 3. Every property it changes is set again on each bind, so a recycled holder keeps nothing from
 * an earlier row.
 */
package com.app.hongxinglin.ui.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.StudyRunkBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

import ui.adapter.ViewHolderAdapter;
import app.common.AppPreferences;
import app.common.ImageLoader;

public class StudyRankItemType extends ViewHolderAdapter<StudyRankItemType.ViewHolder> {
    public Context context;

    public StudyRankItemType(Context context) {
        super();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_clock_runk_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        StudyRunkBean bean = (StudyRunkBean) item;

        h.txtTime.setText(bean.getStudyTimeStr());
        // Concatenating with "" turns the rank number into text. Passing an int straight to
        // setText would be read as a string resource id.
        h.txtSort.setText("" + bean.getSort());
        // Read again on every bind. A null result leaves every row unmarked.
        UserInfoBean userInfo = AppPreferences.getInstance().getUserInfo();
        h.txtName.setText(bean.getNickName());
        ImageLoader.loadCircleImage(this.context, bean.getHeadUrl(), h.img);
        // the current user's own entry is outlined and marked
        h.img.setStrokeWidth(userInfo!=null && userInfo.getPuid() == bean.getUserId() ? 4f : 0f);
        // Uses the same test as the stroke. For example, with puid 12, the row with userId 12
        // shows tvIsMe and every other row hides it with GONE.
        h.tvIsMe.setVisibility(userInfo!=null && userInfo.getPuid() == bean.getUserId() ? View.VISIBLE : View.GONE);
        // The text colour is reset first, so only rank 1 ends up with white text after recycling.
        h.txtSort.setTextColor(ContextCompat.getColor(h.itemView.getContext(), R.color.text_primary));
        // Rank 1 gets red_main with white text, 2 gets rank_second and 3 gets rank_third. For
        // example, rank 2 keeps the text_primary colour from the reset above, on a rank_second
        // background.
        if (bean.getSort() == 1) {
            h.txtSort.setBackgroundColor(ContextCompat.getColor(h.itemView.getContext(), R.color.red_main));
            h.txtSort.setTextColor(ContextCompat.getColor(h.itemView.getContext(), R.color.white_text));
        } else if (bean.getSort() == 2) {
            h.txtSort.setBackgroundColor(ContextCompat.getColor(h.itemView.getContext(), R.color.rank_second));
        } else if (bean.getSort() == 3) {
            // Ranks beyond 3 clear the background below, so a recycled holder does not keep the
            // colour of an earlier top-three row.
            h.txtSort.setBackgroundColor(ContextCompat.getColor(h.itemView.getContext(), R.color.rank_third));
        } else {
            h.txtSort.setBackground(null);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIsMe)
        public TextView tvIsMe;
        @BindView(R.id.txtSort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ShapeableImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once, when the holder is created; each later bind reuses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
