/*
 * Renders one content row of a curriculum list and routes its two tap targets. onBindViewHolder
 * first resets the try-play and status views, then runs bindContentType, bindExamState and
 * bindCurrentHighlight in that order on the same holder, so later steps overwrite icon and
 * exam-row choices made by earlier ones. curriculumInfo and currentContent are set from outside
 * through setters and are shared by every row. Taps on the row go to the injected
 * ItemEventListener, and taps on the exam row open ExamIntroduceActivity.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.view.CountDownTextView;

import app.callback.ItemEventListener;
import app.common.DensityUtil;
import app.common.TimeUtils;
import ui.adapter.ViewHolderAdapter;

public class ColumnListItemType extends ViewHolderAdapter<ColumnListItemType.ViewHolder> {
    /**
     * Course-level state read by the type, exam and highlight bindings; it is null until
     * setCurriculumInfo is called, and rows bound before then get no try-play badge, no exam row
     * and no highlight.
     */
    public  CurriculumInfosBean  curriculumInfo;
    public Context context;
    public  CurriculumContentsBean currentContent;
    public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }


    public void setCurrentContent(CurriculumContentsBean currentContent) {
        this.currentContent = currentContent;
    }
    /**
     * May be null, in which case dispatchItemClick ignores row taps.
     */
    public final ItemEventListener itemClickListener;
    public ColumnListItemType(Context context, ItemEventListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.type_column_list_item, container, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        final CurriculumContentsBean bean = (CurriculumContentsBean) data;
        h.txtClassName.setText(bean.getContentName());

        // Both views start hidden on every bind so a recycled row never keeps the try-play badge
        // or status text of the entry it showed before; only bindContentType turns them back on.
        h.txtTryPlay.setVisibility(View.GONE);
        h.txtStatus.setVisibility(View.GONE);

        // Default icon; content type 1, a lock or the highlight each replace it later in the same
        // bind.
        h.imgType.setBackgroundResource(R.mipmap.icon_content_type);

        bindContentType(h, bean);
        // Runs after bindContentType and sets linExam visibility on every path, so its choice is
        // the one that stays.
        bindExamState(h, bean);
        bindCurrentHighlight(h, bean);

        h.linList.setOnClickListener(v -> dispatchItemClick(bean, holder, v));
        h.linExam.setOnClickListener(v -> openExamIntroduce(bean, v));
    }
    private void dispatchItemClick(CurriculumContentsBean bean, RecyclerView.ViewHolder holder, View v) {
        if (itemClickListener != null) {
            // getAdapterPosition() is read at tap time, not bind time, and can be
            // RecyclerView.NO_POSITION while the row's position is pending after a data change.
            itemClickListener.onItemClick(v, bean, holder.getAdapterPosition());
        }
    }
    //绑定种类
    public final void bindContentType(ViewHolder h, CurriculumContentsBean bean) {
        // Content types other than 1 to 4 leave txtType and txtTime untouched, so a recycled row
        // keeps the text it had.
        switch (bean.getContentType()) {
            case 1:
                h.txtType.setText(R.string.content_type_img_txt);
                h.txtTime.setText(bean.getUnlockDate());
                h.imgType.setBackgroundResource(R.mipmap.icon_content_img_txt);
                break;
            case 2:
                h.txtType.setText(R.string.content_type_audio);
                h.txtTime.setText(bean.getUnlockDate());
                break;
            case 3: {
                h.txtType.setText(R.string.content_type_video);
                // Whole minutes from the duration in seconds: fileTime 150 gives 2 and shows
                // "2分钟", while fileTime 45 gives 0 and shows "45秒". A non-empty unlock date takes
                // the place of either.
                int time = bean.getFileTime() / 60;
                String unlockDate = "";
                if (!TextUtils.isEmpty(bean.getUnlockDate())) {
                    unlockDate = bean.getUnlockDate();
                } else {
                    unlockDate = time <= 0 ? bean.getFileTime() + "秒" : time + "分钟";
                }
                h.txtTime.setText(unlockDate);

                // The try-play badge needs isTry 1 and a loaded curriculumInfo whose showStatus is
                // not 4.
                if (bean.getIsTry() == 1 && curriculumInfo != null && curriculumInfo.getShowStatus() != 4) {
                    h.linExam.setVisibility(View.GONE);
                    h.txtTryPlay.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4:
                String unlockDate1 = "";
                if (!TextUtils.isEmpty(bean.getUnlockDate())) {
                    unlockDate1 = bean.getUnlockDate();
                } else {
                    unlockDate1 = bean.getLiveSurplusDate();
                }
                h.txtTime.setText(unlockDate1);
                h.txtType.setText(R.string.content_type_live);

                h.txtStatus.setVisibility(View.VISIBLE);
                bindShowStatus(h, bean);
                break;
        }
    }
    public final void bindShowStatus(ViewHolder h, CurriculumContentsBean bean) {
        // Status codes other than 5, 6, 7, 8 and 10 clear the text; only codes 8 and 10 set a text
        // colour, so other codes keep whatever colour the view last had.
        switch (bean.getShowStatus()) {
            case 5:
                h.txtStatus.setText(String.format("%s后开始", bean.getSurplusDate()));
                break;
            case 6:
                // A positive remaining time is formatted by TimeUtils.formatDuration into the
                // "…后开始" text; zero or less falls back to the live_status_soon string.
                if (bean.getLiveSurplusTime() > 0) {
                    String date = TimeUtils.formatDuration(bean.getLiveSurplusTime(), true);
                    h.txtStatus.setText(String.format("%s后开始", date));
                } else {
                    h.txtStatus.setText(R.string.live_status_soon);
                }
                break;
            case 7:
                h.txtStatus.setText(R.string.live_status_living);
                break;
            case 8:
                h.txtStatus.setText(R.string.live_status_ended);
                h.txtStatus.setTextColor(DensityUtil.getColor(R.color.text_hint));
                break;
            case 10:
                h.txtStatus.setText(R.string.live_status_playback);
                h.txtStatus.setTextColor(DensityUtil.getColor(R.color.text_hint));
                break;
            default:
                h.txtStatus.setText("");
                break;
        }
    }
    public final void bindCurrentHighlight(ViewHolder h, CurriculumContentsBean bean) {
        // Highlighting needs a loaded curriculumInfo with isSign 1 and showStatus 4, plus a set
        // currentContent; otherwise the row's background, title colour and txtLastRecord are left
        // as they are.
        if (curriculumInfo == null || curriculumInfo.getIsSign() != 1  || curriculumInfo.getShowStatus() != 4 || currentContent == null) {
            return;
        }

        if (bean.getContentCode().equals(currentContent.getContentCode())) {
            h.linList.setBackgroundResource(R.drawable.app_shape_sffffff_str1ce9c74_c4);
            h.txtClassName.setTextColor(ContextCompat.getColor(context, R.color.red_main));
            h.imgType.setBackgroundResource(R.mipmap.icon_content_current);
            h.txtLastRecord.setVisibility(View.VISIBLE);
        } else {
            h.linList.setBackgroundResource(R.drawable.app_shape_sffffff_c4);
            h.txtClassName.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            h.txtLastRecord.setVisibility(View.INVISIBLE);
        }
    }
    public final void bindExamState(ViewHolder h, CurriculumContentsBean bean) {
        // Locked content hides the exam row, shows the lock icon, clears the status text and
        // returns before the exam check.
        if (bean.getIsLock() == 1) {
            h.linExam.setVisibility(View.GONE);
            h.imgType.setBackgroundResource(R.mipmap.icon_content_lock);
            h.txtStatus.setText("");

            // For locked video the duration replaces any unlock date set by bindContentType; for
            // example, fileTime 90 shows "1分钟".
            if (bean.getContentType() == 3) {
                int time = bean.getFileTime() / 60;
                h.txtTime.setText(time <= 0 ? bean.getFileTime() + "秒" : time + "分钟");
            }
            return;
        }

        // The exam row appears only for unlocked content with at least one exam, and only when
        // curriculumInfo is loaded with isSign 1; only the first exam's name is shown.
        boolean showExam = bean.getExamInfoList() != null
                && bean.getExamInfoList().size() > 0
                && curriculumInfo != null
                && curriculumInfo.getIsSign() == 1;

        if (showExam) {
            h.linExam.setVisibility(View.VISIBLE);
            h.txtExamName.setText(bean.getExamInfoList().get(0).getExamName());
        } else {
            h.linExam.setVisibility(View.GONE);
        }
    }
    //跳转考试介绍
    private void openExamIntroduce(CurriculumContentsBean bean, View v) {
        // Without curriculumInfo there is no course code to pass, so the tap is ignored.
        if (curriculumInfo == null) {
            return;
        }
        Intent intent = new Intent(context, ExamIntroduceActivity.class);
        intent.putExtra("currCode", curriculumInfo.getCurriculumCode());
        intent.putExtra("examId", bean.getExamInfoList().get(0).getId());
        context.startActivity(intent);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind loads the class named after this holder with _ViewBinding appended,
            // ColumnListItemType$ViewHolder_ViewBinding, which fills the annotated fields below.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.txt_type)
        public TextView txtType;
        @BindView(R.id.txtClassName)
        public TextView txtClassName;
        @BindView(R.id.imgType)
        public ImageView imgType;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtTryPlay)
        public TextView txtTryPlay;
        @BindView(R.id.txtLastRecord)
        public View txtLastRecord;
        @BindView(R.id.txtStatus)
        public CountDownTextView txtStatus;
        @BindView(R.id.linList)
        public LinearLayout linList;

        @BindView(R.id.linExam)
        public LinearLayout linExam;
        @BindView(R.id.txtExamName)
        public TextView txtExamName;
    }

}
