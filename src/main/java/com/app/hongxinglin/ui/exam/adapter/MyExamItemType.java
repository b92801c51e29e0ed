/*
 * Renders one exam record as a list row and opens its result screen on tap. onCreateViewHolder
 * inflates type_my_exam_item, and its ViewHolder binds the four text views. onBindViewHolder
 * copies the exam name, course name, score and end time from an ExamInfoBean into those views. It
 * also installs a click handler that passes currCode and examId to ExamResultActivity.
 */
package com.app.hongxinglin.ui.exam.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.exam.activity.ExamResultActivity;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;

import ui.adapter.ViewHolderAdapter;

public class MyExamItemType extends ViewHolderAdapter<MyExamItemType.ViewHolder> {
   public Context context;

   public MyExamItemType(Context context) {
      this.context = context;
   }

   @Override
   public MyExamItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.type_my_exam_item, parent, false);
      return new MyExamItemType.ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      MyExamItemType.ViewHolder viewHolder = (MyExamItemType.ViewHolder)holder;
      // The item must be an ExamInfoBean; any other type fails this cast with a
      // ClassCastException.
      final ExamInfoBean examInfo = (ExamInfoBean)item;
      viewHolder.txtExamName.setText(examInfo.getExamName());
      if(examInfo.getCurriculumInfo() != null) {
         viewHolder.txtCurrName.setText(examInfo.getCurriculumInfo().getCurriculumName());
      } else {
         viewHolder.txtCurrName.setText("");
      }

      // Appending to an empty string turns the score value into its text form before setText.
      StringBuilder score = new StringBuilder();
      score.append("");
      score.append(examInfo.getExamFraction());
      viewHolder.txtExamCore.setText(score.toString());
      viewHolder.txtTime.setText(examInfo.getPaperEndTime());
      // Each bind replaces the previous listener, and the new one captures the final examInfo, so
      // a recycled row always opens the exam it now shows.
      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Intent intent = new Intent(MyExamItemType.this.context, ExamResultActivity.class);
            intent.putExtra("currCode", examInfo.getCurrCode());
            intent.putExtra("examId", examInfo.getId());
            MyExamItemType.this.context.startActivity(intent);
         }
      });
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.txtCurrName)
      public TextView txtCurrName;
      @BindView(R.id.txtExamCore)
      public TextView txtExamCore;
      @BindView(R.id.txtExamName)
      public TextView txtExamName;
      @BindView(R.id.txtTime)
      public TextView txtTime;

      public ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
