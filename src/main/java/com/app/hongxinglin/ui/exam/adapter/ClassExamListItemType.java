/*
 * Lists the exams of one class and opens the exam introduction when a row is tapped. The
 * constructor stores the context used for toasts and navigation, and a class code that is passed
 * on unchanged. onBindViewHolder picks a status label from the exam's remaining start time, its
 * publish status and the user's attempt count. It then sets a click listener that refuses exams
 * which have not started.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;

import app.common.ToastUtils2;
import ui.adapter.ViewHolderAdapter;

public class ClassExamListItemType extends ViewHolderAdapter<ClassExamListItemType.ViewHolder> {

    /**
     * Also starts ExamIntroduceActivity from the click handler, so it must be able to launch
     * activities.
     */
    public Context context;
    /**
     * Sent as the currCode extra for every row, whereas ExamListItemType reads that value from
     * each exam.
     */
    public String currCode;
    public ClassExamListItemType(Context context, String currCode) {
        this.context = context;
        this.currCode = currCode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtContentName)
        public TextView txtContentName;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_class_exam_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final ExamInfoBean bean = (ExamInfoBean) item;
        holder.txtName.setText(bean.getExamName());
        // Both levels are checked because either the curriculum info or its default content may be
        // null.
        if (bean.getCurriculumInfo() != null && bean.getCurriculumInfo().getDefaultContent() != null) {
            holder.txtContentName.setText(bean.getCurriculumInfo().getDefaultContent().getContentName());
        }
        // The gold colour is reapplied on every bind because the untested branch switches to gray,
        // and a reused holder would otherwise keep gray.
        holder.txtStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gold_main));
        // The checks run in order. For example, remaining time 0, publish status 4 and zero
        // attempts show the ended label, not the untested one.
        if (bean.getExamSurplusTime() > 0) { // 未开始
            holder.txtStatus.setText(R.string.class_exam_status_not_started);
        } else if (bean.getFabuStatus() == 4) { // 已结束
            holder.txtStatus.setText(R.string.class_exam_status_ended);
        } else if (bean.getExamDetailsTo() != null && bean.getExamDetailsTo().getUserTryNumber() == 0) { // 未考试
            holder.txtStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGray));
            holder.txtStatus.setText(R.string.exam_status3);
        } else if (bean.getExamDetailsTo() != null && bean.getExamDetailsTo().getUserTryNumber() > 0) {
            holder.txtStatus.setText(R.string.exam_status4);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remaining time is read from the same bean at tap time, so the row stays
                // blocked until the list binds fresh data.
                if (bean.getExamSurplusTime() > 0) { // 未开始
                    ToastUtils2.showToast(context, context.getString(R.string.exam_status_no));
                    return;
                }
                // 进入考试介绍页面
                Intent intent = new Intent(context, ExamIntroduceActivity.class);
                // Together with examId below, this identifies which exam the introduction screen
                // loads.
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", bean.getId());
                context.startActivity(intent);
            }
        });
    }
}
