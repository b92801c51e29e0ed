/*
 * Renders one notice in the message list. onBindViewHolder takes a NoticeBean and sets its
 * category label, title, content, time and colors from the notice's news type and read status.
 * Type 5 notices have no category label, and their content and time are laid out differently from
 * the other types. A click on the row opens one target, tried in order: the notice's link in
 * UriDispatchActivity, then a feedback detail screen for type 5, then a curriculum detail through
 * CourseNavigator.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.NoticeBean;
import com.app.hongxinglin.ui.user.activity.FeedbackDetailActivity;
import com.app.hongxinglin.ui.webview.UriDispatchActivity;

import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.core.ServerConfig;
import app.curriculum.nav.CourseNavigator;
import com.jess.arms.utils.ArmsUtils;
import ui.adapter.ViewHolderAdapter;

public class MessageItemType extends ViewHolderAdapter<MessageItemType.ViewHolder> {

    public Context context;

    public MessageItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_notify_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final NoticeBean notice = (NoticeBean) t;
        // Types 1, 2 and 3 pick the system, course and activity labels. Other types set no label
        // text here, and type 5 hides the label just below.
        switch (notice.getNewsType()) {
            case 1:
                viewHolder.txtNotifyClass.setText(R.string.notice_type_system);
                break;
            case 2:
                viewHolder.txtNotifyClass.setText(R.string.notice_type_course);
                break;
            case 3:
                viewHolder.txtNotifyClass.setText(R.string.notice_type_activity);
                break;
        }
        viewHolder.txtNotifyClass.setVisibility(notice.getNewsType() == 5 ? View.GONE : View.VISIBLE);
        viewHolder.txtNotifyTitle.setText(notice.getTitle());
        // Type 5 shows the content as is and every other type puts a fixed prefix before it. For
        // the time this is reversed: only type 5 gets a prefix.
        viewHolder.txtNotifyContent.setText(notice.getNewsType() == 5 ? notice.getContent() : "学习内容:" + notice.getContent());
        viewHolder.txtTime.setText(notice.getNewsType() == 5 ? "回复时间：" + notice.getSendTime() : notice.getSendTime());

        // Status 0 draws the label, title and detail link in gold_main and text_primary. Any other
        // status draws all three in text_hint.
        if (notice.getStatus() == 0) {
            viewHolder.txtNotifyClass.setTextColor(DensityUtil.getColor(R.color.gold_main));
            viewHolder.txtNotifyTitle.setTextColor(DensityUtil.getColor(R.color.text_primary));
            viewHolder.txtFindDetail.setTextColor(DensityUtil.getColor(R.color.gold_main));
        } else {
            viewHolder.txtNotifyClass.setTextColor(DensityUtil.getColor(R.color.text_hint));
            viewHolder.txtNotifyTitle.setTextColor(DensityUtil.getColor(R.color.text_hint));
            viewHolder.txtFindDetail.setTextColor(DensityUtil.getColor(R.color.text_hint));
        }
        // The listener is replaced on every bind and captures the final notice, so a click acts on
        // the item the row currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notice != null) {
                    // The target types string is parsed before the branches, but only the last
                    // branch uses the result.
                    int type = CommonUtils2.parseIntSafe(notice.getTargetTypes());
                    // A non-empty link takes priority over every other field. For example, a link
                    // starting with http is passed as is, while a link value D becomes the server
                    // URL followed by /jump?dm=D.
                    if (!TextUtils.isEmpty(notice.getNextLink())) {
                        Intent intent = new Intent(context, UriDispatchActivity.class);
                        intent.putExtra("url", notice.getNextLink().startsWith("http") ? notice.getNextLink() : ServerConfig.getServerUrl() + "/jump?dm=" + notice.getNextLink());
                        context.startActivity(intent);
                    } else if(notice.getNewsType()==5 && !TextUtils.isEmpty(notice.getSourceCode())){
                        // Reached only when there is no link; the source code is parsed to an int
                        // and sent as userFeedId.
                        Intent intent = new Intent(context, FeedbackDetailActivity.class);
                        intent.putExtra("userFeedId", CommonUtils2.parseIntSafe(notice.getSourceCode()));
                        // Uses ArmsUtils rather than the row context, unlike the other two
                        // branches.
                        ArmsUtils.startActivity(intent);
                    }else if (type == 0 && !TextUtils.isEmpty(notice.getSourceCode())) {
                        // Runs only when there is no link, the notice is not a type 5 notice with
                        // a source code, the parsed type is 0 and a source code exists. Otherwise
                        // the click does nothing.
                        CourseNavigator.INSTANCE.openCurriculumDetail(context, notice.getSourceCode(), type);
                    }
                }

            }
        });

    }

    /**
     * Binds its six views itself in the constructor, so its fields are set as soon as
     * onCreateViewHolder returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_notify_class)
        public TextView txtNotifyClass;
        @BindView(R.id.txt_notify_title)
        public TextView txtNotifyTitle;
        @BindView(R.id.txt_notify_content)
        public TextView txtNotifyContent;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_find_detail)
        public TextView txtFindDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
