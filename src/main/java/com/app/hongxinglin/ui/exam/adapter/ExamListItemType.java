/*
 * Shows exams in a general list with cover, participant count or countdown, status badge and
 * course name. Tapping a row opens the introduction for that exam. The constructor's context loads
 * images, and on click it is cast to ExamListActivity to start the introduction for a result.
 * onBindViewHolder first resets the count colour and status background, then one status branch
 * overrides them.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.exam.activity.ExamListActivity;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;

import app.common.ImageLoader;
import app.common.DensityUtil;
import app.common.TimeUtils;
import ui.adapter.ViewHolderAdapter;

public class ExamListItemType extends ViewHolderAdapter<ExamListItemType.ViewHolder> {
    /**
     * The click handler casts this to ExamListActivity, so any other context makes a tap fail with
     * ClassCastException.
     */
    public Context context;
    public ExamListItemType(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCover)
        public ImageView imgCover;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtCount)
        public TextView txtCount;
        @BindView(R.id.txtClassName)
        public TextView txtClassName;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exam_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final ExamInfoBean bean = (ExamInfoBean) item;
        ImageLoader.loadImageDefault(context, bean.getExamImg(), holder.imgCover);
        holder.txtName.setText(bean.getExamName());
        // Default text and colour are set before the status branches, so reused rows start from
        // the same state.
        holder.txtCount.setText(bean.getExamUserNumber() + "人参加考试");
        holder.txtCount.setTextColor(DensityUtil.getColor(R.color.colorAssistFontLevel3));
        // Every branch except the untested one keeps this background.
        holder.txtStatus.setBackgroundResource(R.drawable.bg_exam_study);
        if (bean.getExamSurplusTime() > 0) { // 未开始
            // A countdown replaces the participant count only while the exam has not started.
            holder.txtCount.setText("距开始" + TimeUtils.formatDuration(bean.getExamSurplusTime(), false));
            holder.txtCount.setTextColor(DensityUtil.getColor(R.color.colorMainColor));

            holder.txtStatus.setTextColor(DensityUtil.getColor(R.color.colorAssistFontLevel3));
            holder.txtStatus.setText(R.string.exam_status5);
        } else if (bean.getFabuStatus() == 4) { // 已结束
            holder.txtStatus.setTextColor(DensityUtil.getColor(R.color.colorAssistFontLevel3));
            holder.txtStatus.setText(R.string.exam_status2);
        } else if (bean.getExamDetailsTo().getUserTryNumber() == 0) { // 未考试
            holder.txtStatus.setBackgroundResource(R.drawable.bg_exam_study1);
            holder.txtStatus.setTextColor(DensityUtil.getColor(R.color.colorMainColor));
            holder.txtStatus.setText(R.string.exam_status3);
        } else {
            holder.txtStatus.setTextColor(DensityUtil.getColor(R.color.colorAssistFontLevel3));
            holder.txtStatus.setText(R.string.exam_status4);
        }
        // 课程
        if (bean.getCurriculumInfo() != null) {
            // Category 1 shows the curriculum name and category 2 the default content's name. Any
            // other category leaves the text as it was.
            if (bean.getCurriculumInfo().getCurriculumCategory() == 1) {
                holder.txtClassName.setText("课程:" + bean.getCurriculumInfo().getCurriculumName());
            } else if (bean.getCurriculumInfo().getCurriculumCategory() == 2) {
                // With no default content or content name, the text is just the prefix with
                // nothing after it.
                holder.txtClassName.setText("课程:" + ((bean.getCurriculumInfo().getDefaultContent() != null && bean.getCurriculumInfo().getDefaultContent().getContentName() != null) ? bean.getCurriculumInfo().getDefaultContent().getContentName() : ""));
            }
        } else {
            // Cleared explicitly so a reused row does not keep a previous course name.
            holder.txtClassName.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入考试介绍页面
                Intent intent = new Intent(context, ExamIntroduceActivity.class);
                // The class code comes from each exam bean here, not from a value given to the
                // constructor.
                intent.putExtra("currCode", bean.getCurrCode());
                // The launch below uses request code 1 on the host activity, so the result returns
                // to ExamListActivity's onActivityResult.
                intent.putExtra("examId", bean.getId());
                ((ExamListActivity)context).startActivityForResult(intent, 1);
            }
        });
    }
}
