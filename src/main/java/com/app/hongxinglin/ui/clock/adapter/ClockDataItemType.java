/*
 * Renders one ClockDataBean entry as a RecyclerView row through ViewHolderAdapter.
 * onCreateViewHolder inflates the row, and onBindViewHolder fills the avatar, names, badge, HTML
 * text, optional video cover, like and comment counts, teacher remark and a three-column image
 * grid. Every tap is forwarded to the single ItemEventListener given at construction, together
 * with the holder's adapter position read at tap time. itemMode, fixed per adapter, picks between
 * list mode (-1: no comment count, no text folding) and other modes.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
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

import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class ClockDataItemType extends ViewHolderAdapter<ClockDataItemType.ViewHolder> {
    /**
     * Used for image loading, colour lookups and the ImageBrowser opened from the image grid.
     */
    public Context context;
    // -1打卡列表
    public int itemMode = -1;
    public ItemEventListener listener;
    /**
     * Starts at -1 and is only read in this class, where it is passed unchanged to
     * listener.onPlay.
     */
    public int playMode = -1;

    /**
     * Read once, when the adapter instance is created, so this instance does not see a later
     * change of the stored user. The puid is turned into a string so it can be compared with
     * String.valueOf(bean.getUserId()).
     */
    public String currentUserId = String.valueOf(AppPreferences.getInstance().getUserInfo().getPuid());

    public ClockDataItemType(Context context, ItemEventListener listener, int itemMode) {
        this.context = context;
        this.listener = listener;
        this.itemMode = itemMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the root are applied.
        View root = inflater.inflate(R.layout.type_clock_data_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The holder came from onCreateViewHolder and the item is expected to be a ClockDataBean;
        // each cast fails with ClassCastException otherwise.
        ViewHolder holder = (ViewHolder) viewHolder;
        final ClockDataBean bean = (ClockDataBean) item;
        ImageLoader.loadCircleImage(context, bean.getHeadimgurl(), holder.imgHeader);
        holder.txtName.setText(bean.getWxname());
        holder.txtClassName.setText(bean.getCurriculumName());
        // Status 9 wins over signs "1": a bean with both shows only the featured icon, and a bean
        // with neither hides the badge. Every branch sets visibility, because holders are reused.
        if (bean.getStatus() == 9) {
            holder.imgIsRecommond.setImageResource(R.mipmap.icon_clock_featured);
            holder.imgIsRecommond.setVisibility(View.VISIBLE);
        } else if (bean.getSigns().equals("1")) {
            holder.imgIsRecommond.setVisibility(View.VISIBLE);
            holder.imgIsRecommond.setImageResource(R.mipmap.icon_clock_recommend);
        } else {
            holder.imgIsRecommond.setVisibility(View.GONE);
        }
        if (itemMode == -1) {
            //打卡列表，无须显示评论数
            holder.txtDiscussCount.setVisibility(View.GONE);
        }
        holder.txtTagName.setText(bean.getThemeTitle());
        // All plain spaces are removed before the text is parsed as HTML; for example "a b<br>c"
        // becomes "ab<br>c" and renders as two lines.
        holder.txtContent.setText(Html.fromHtml(bean.getLogContent().replace(" ", "")));

        // The line count is only known after layout, so the check is posted to run once the
        // TextView has been measured. Outside list mode, text of more than three lines is capped
        // at three and txtAll is shown; shorter text gets a five-line cap and txtAll is hidden.
        holder.txtContent.post(new Runnable() {
            @Override
            public void run() {
                if (itemMode == -1) return;
                //评论
                if (holder.txtContent.getLineCount() > 3) {
                    holder.txtContent.setMaxLines(3);
                    holder.txtAll.setVisibility(View.VISIBLE);
                } else {
                    holder.txtContent.setMaxLines(5);
                    holder.txtAll.setVisibility(View.GONE);
                }
            }
        });
        // A non-empty video address shows the frame. The cover comes from coverUrl, while a tap on
        // the play icon hands the video address and the frame to play in to onPlay.
        if (!TextUtils.isEmpty(bean.getLogPravideo())) {
            holder.frameContent.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(context, bean.getCoverUrl(), holder.imgCover);
            holder.imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A true result from CommonUtils2.isFastClick drops the tap. The like, tag and
                    // whole-row taps use the same guard.
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    // The position is read at tap time rather than bind time, so moves since
                    // binding are counted. RecyclerView gives NO_POSITION (-1) if the holder no
                    // longer maps to an item.
                    listener.onPlay(holder.frameContent, bean.getLogPravideo(), playMode, holder.getAdapterPosition());
                }
            });
        } else {
            holder.frameContent.setVisibility(View.GONE);
        }
        holder.txtTime.setText(bean.getCreateDate());
        // isGive 1 means the current user has liked the entry: primary colour and the "on" icon.
        // Any other value gets the secondary colour and the "off" icon.
        if (bean.getIsGive() == 1) {
            holder.txtLikeCount.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_on, 0, 0, 0);
        } else {
            holder.txtLikeCount.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            holder.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_off, 0, 0, 0);
        }
        holder.txtLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // The like tap uses the four-argument call with type 0 and true, while the row and
                // text taps below use type -1. The listener tells them apart by this type.
                listener.onItemClick(bean, 0, holder.getAdapterPosition(),true);
            }
        });
        // Shown when the bean flags itself as the user's own, or when its userId as a string
        // equals currentUserId; for example puid 42 and userId 42 compare "42" with "42".
        holder.ivMore.setVisibility(bean.isThisIsMy() || currentUserId.equals(String.valueOf(bean.getUserId())) ? View.VISIBLE : View.GONE);
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most taps here, this one is not throttled, and it also passes the tapped
                // view.
                listener.onItemClick(v, bean, holder.getAdapterPosition());
            }
        });

        // Concatenating with "" gives setText a string, so each count is displayed as its digits.
        holder.txtLikeCount.setText("" + bean.getUserGiveNum());
        holder.txtDiscussCount.setText("" + bean.getCommentNumber());
        //标签名
        holder.linTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // The tag tap sends only the position, with no bean.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                listener.onItemClick(bean, -1, holder.getAdapterPosition());
            }
        });
        // txtContent gets the same call as the whole row, so taps on the text open the entry too;
        // this one skips the fast-click check.
        holder.txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, -1, holder.getAdapterPosition());
            }
        });
        // The teacher block appears only for a non-empty commentPoint, and its text is set only in
        // that case.
        if (TextUtils.isEmpty(bean.getCommentPoint())) {
            holder.linTeacher.setVisibility(View.GONE);
        } else {
            holder.linTeacher.setVisibility(View.VISIBLE);
            holder.txtTeacherDiscuss.setText(bean.getCommentPoint());
        }
        //点赞图片
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dpToPx(6), DensityUtil.dpToPx(6)));
        }
        if (bean.getPraiseList() != null && bean.getPraiseList().size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new type map and image adapter are built on every bind. String items map to
            // ClockImageItemType, whose tap opens an ImageBrowser on the whole praise list,
            // starting at the tapped index.
            Map itemTypes = new HashMap<Class<?>, ViewHolderAdapter>();
            itemTypes.put(String.class, new ClockImageItemType(context, new ItemEventListener() {

                @Override
                public void onItemClick(int position) {
                    ImageBrowser browser = new ImageBrowser(context);
                    browser.setImageList(bean.getPraiseList(), position);
                    browser.show();
                }
            }));
            CommonUtils2.setupAdapter(holder.recyclerView, bean.getPraiseList(), itemTypes, new GridLayoutManager(context, 3));
        } else {
            // An empty or null praise list hides the grid, so a reused holder drops the previous
            // entry's images.
            holder.recyclerView.setVisibility(View.GONE);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_className)
        public TextView txtClassName;
        @BindView(R.id.img_isRecommond)
        public ImageView imgIsRecommond;
        @BindView(R.id.txt_tagName)
        public TextView txtTagName;
        @BindView(R.id.lin_tag)
        public LinearLayout linTag;
        @BindView(R.id.txt_content)
        public TextView txtContent;
        @BindView(R.id.txt_all)
        public TextView txtAll;
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.frame_content)
        public FrameLayout frameContent;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_like_count)
        public TextView txtLikeCount;
        @BindView(R.id.txt_discuss_count)
        public TextView txtDiscussCount;
        @BindView(R.id.txt_teacher_discuss)
        public TextView txtTeacherDiscuss;
        @BindView(R.id.lin_teacher)
        public LinearLayout linTeacher;
        @BindView(R.id.iv_more)
        public View ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
