/*
 * Builds and fills the header card for one clock entry, a ClockDataBean, outside a list adapter.
 * inflate2 must run first: it inflates type_clock_data_item into the parent and creates the
 * ViewHolder that bindData and the getters rely on. bindData copies the bean's fields into those
 * views and sets visibility from status, flags and empty values. It also wires click listeners
 * that forward to the supplied ItemEventListener, open ClockThemeActivity or show an ImageBrowser.
 * A position of -1 hides the comment count and skips capping the content lines.
 */
package com.app.hongxinglin.ui.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.clock.adapter.ClockImageItemType;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemEventListener;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;

public class ClockDetailHeader {
    public ViewHolder viewHolder;
    public Context context;
    public ItemEventListener listener;
    /**
     * -1 is the default; bindData hides txtDiscussCount and skips the line-count check while it
     * stays -1.
     */
    public int position = -1;
    /**
     * Read once at construction from AppPreferences, so stored user info must already exist.
     * Compared as a string with the bean's userId to decide whether ivMore shows.
     */
    public String myPuid = String.valueOf(AppPreferences.getInstance().getUserInfo().getPuid());
    /**
     * No code here assigns this beyond its initial -1; it is forwarded to listener.onPlay when the
     * play icon is tapped.
     */
    public int offset = -1;

    public ClockDetailHeader(Context context, ItemEventListener listener,int position) {
        this.context = context;
        this.listener = listener;
        this.position = position;

    }
    public void inflate2(ViewGroup parent) {
        // With attachToRoot true, inflate adds the layout to parent and returns parent itself.
        // root is therefore the parent, and the holder searches the whole parent for its ids.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_clock_data_item, parent, true);
        viewHolder = new ViewHolder(root);
    }


    public void bindData(final ClockDataBean data) {
        ImageLoader.loadCircleImage(context, data.getHeadimgurl(), viewHolder.imgHeader);
        viewHolder.txtName.setText(data.getWxname());
        viewHolder.txtClassName.setText(data.getCurriculumName());
        // Status 9 takes precedence and shows the featured icon whatever signs holds. Otherwise
        // signs equal to "1" shows the recommend icon, and any other value hides it.
        if (data.getStatus() == 9) {
            viewHolder.imgIsRecommond.setImageResource(R.mipmap.icon_clock_featured);
            viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
        } else {
            // getSigns() must be non-null, since equals is called on it.
            if (data.getSigns().equals("1")) {
                viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
                viewHolder.imgIsRecommond.setImageResource(R.mipmap.icon_clock_recommend);
            } else {
                viewHolder.imgIsRecommond.setVisibility(View.GONE);
            }
        }

        // This only hides the count; any other position leaves it with the visibility it already
        // has.
        if (this.position == -1) {
            viewHolder.txtDiscussCount.setVisibility(View.GONE);
        }
        viewHolder.txtTagName.setText(data.getThemeTitle());

        // Removes every ' ' character before Html.fromHtml parses the text; getLogContent() must
        // be non-null.
        viewHolder.txtContent.setText(Html.fromHtml(data.getLogContent().replace(" ", "")));
        // Posted so that getLineCount is read after the TextView has been laid out, when the line
        // count reflects the set text.
        viewHolder.txtContent.post(new Runnable() {
            @Override
            public void run() {
                if (position != -1) {

                    // Example: 4 laid-out lines cap the view at 3 and show txtAll. 3 or fewer get
                    // a cap of 5, which cuts nothing, and txtAll is hidden.
                    if (getViewHolder().txtContent.getLineCount() > 3) {
                        getViewHolder().txtContent.setMaxLines(3);
                        getViewHolder().txtAll.setVisibility(View.VISIBLE);
                    } else {
                        getViewHolder().txtContent.setMaxLines(5);
                        getViewHolder().txtAll.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The video block shows only when the log has a video URL; the cover image comes from
        // getCoverUrl.
        if (!TextUtils.isEmpty(data.getLogPravideo())) {
            viewHolder.frameContent.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(context, data.getCoverUrl(), viewHolder.imgCover);
            viewHolder.imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A true result from CommonUtils2.isFastClick discards the tap.
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    listener.onPlay(getViewHolder().frameContent, data.getLogPravideo(), getOffset(), 0);
                }
            });
        } else {
            viewHolder.frameContent.setVisibility(View.GONE);
        }

        viewHolder.txtTime.setText(data.getCreateDate());
        // getIsGive of 1 selects the on icon and primary colour; any other value gets the off icon
        // and secondary colour. The zeros leave only a left drawable.
        if (data.getIsGive() == 1) {
            viewHolder.txtLikeCount.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            viewHolder.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_on, 0, 0, 0);
        } else {
            viewHolder.txtLikeCount.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            viewHolder.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_off, 0, 0, 0);
        }

        viewHolder.txtLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // Like taps use the four-argument onItemClick, unlike the three-argument overload
                // used for card and content taps.
                listener.onItemClick(data, 0,0, true);
            }
        });

        // Example: userId 42 and puid 42 compare as "42".equals("42") and show the button, even
        // when isThisIsMy() is false.
        if (data.isThisIsMy() || myPuid.equals(String.valueOf(data.getUserId()))) {
            viewHolder.ivMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivMore.setVisibility(View.GONE);
        }


        // The listener is attached even when ivMore is GONE; a hidden view receives no taps.
        viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, data, 0);
            }
        });

        // String concatenation makes setText take the CharSequence overload, so a number is never
        // read as a resource id.
        viewHolder.txtLikeCount.setText(data.getUserGiveNum() + "");
        viewHolder.txtDiscussCount.setText(data.getCommentNumber() + "");
        viewHolder.linTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener or null data drops the tap. Otherwise the tap opens
                // ClockThemeActivity with the activity id, theme id and curriculum code.
                if (CommonUtils2.isFastClick() || listener == null || data == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), ClockThemeActivity.class);
                intent.putExtra("activiteId", data.getActivityId());
                intent.putExtra("id", data.getThemeId());
                intent.putExtra("currCode", data.getCurriculumCode());
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
            }
        });
        // itemView is the parent passed to inflate2, because that inflate call returned the
        // parent.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                listener.onItemClick(data, -1, 0);
            }
        });

        // Setting a listener makes txtContent clickable, so its taps do not reach itemView. It
        // repeats the same call, here without the fast-click check.
        viewHolder.txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(data, -1, 0);

            }
        });
        // The teacher block appears only when a comment point is present.
        if (TextUtils.isEmpty(data.getCommentPoint())) {
            viewHolder.linTeacher.setVisibility(View.GONE);
        } else {
            viewHolder.linTeacher.setVisibility(View.VISIBLE);
            viewHolder.txtTeacherDiscuss.setText(data.getCommentPoint());
        }
        // The count check stops repeated bindData calls on the same holder from stacking
        // decorations. The decoration uses 3 columns with 6dp spacing, matching the 3-span grid
        // below.
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
            viewHolder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
        }
        // A null or empty praise list hides the grid.
        if (data.getPraiseList() != null && data.getPraiseList().size() > 0) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            // Raw map keyed by item class: items of class String are drawn by ClockImageItemType.
            Map classes = new HashMap<>();
            classes.put(String.class, new ClockImageItemType(context, new ItemEventListener() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser browser = new ImageBrowser(getContext());
                    browser.setImageList(data.getPraiseList(), position);
                    browser.show();

                }
            }));
            CommonUtils2.setupAdapter(viewHolder.recyclerView, data.getPraiseList(), classes, new GridLayoutManager(context, 3));
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtClassName)
        public TextView txtClassName;
        @BindView(R.id.imgIsRecommond)
        public ImageView imgIsRecommond;
        @BindView(R.id.txtTagName)
        public TextView txtTagName;
        @BindView(R.id.linTag)
        public LinearLayout linTag;
        @BindView(R.id.txtContent)
        public TextView txtContent;
        @BindView(R.id.txtAll)
        public TextView txtAll;
        @BindView(R.id.imgCover)
        public ImageView imgCover;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.frameContent)
        public FrameLayout frameContent;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtLikeCount)
        public TextView txtLikeCount;
        @BindView(R.id.txtDiscussCount)
        public TextView txtDiscussCount;
        @BindView(R.id.txtTeacherDiscuss)
        public TextView txtTeacherDiscuss;
        @BindView(R.id.linTeacher)
        public LinearLayout linTeacher;
        @BindView(R.id.ivMore)
        public View ivMore;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }


    /**
     * The posted runnable and the click listeners call these getters when they run, so they see
     * the holder, offset and context current at that moment.
     */
    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public int getOffset() {
        return offset;
    }

    public Context getContext() {
        return context;
    }
}
