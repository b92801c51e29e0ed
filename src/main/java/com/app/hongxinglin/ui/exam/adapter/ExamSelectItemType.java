/*
 * Draws one numbered cell per ExamBean and reports which one was tapped. Each cell's background
 * shows whether the question has an answer. For subject types 1, 2 and 4 that means any option
 * marked checked; for the rest it means a non-empty answer string. A tap passes the row's adapter
 * position to the listener given in the constructor.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamSubjectOptionsListBean;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

public class ExamSelectItemType extends ViewHolderAdapter<ExamSelectItemType.ViewHolder> {
    public ItemEventListener itemClickListener;
    /**
     * context is not kept; only the listener is stored.
     */
    public ExamSelectItemType(Context context, ItemEventListener listener) {
        itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_exam_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExamBean bean = (ExamBean) data;
        // getSort is shown one higher, so sort 0 is labeled 1.
        viewHolder.txtSort.setText(String.valueOf(bean.getSort() + 1));
        if (bean.getSubjectTypes() == 1 || bean.getSubjectTypes() == 4 || bean.getSubjectTypes() == 2) {
            // With a null option list, the background is left as it was.
            if (bean.getExamSubjectOptionsList() != null) {
                boolean isHaveCheck = false;
                // The first checked option is enough to mark the question answered, and the loop
                // stops there.
                for (ExamSubjectOptionsListBean listBean : bean.getExamSubjectOptionsList()) {
                    if (listBean.isCheck()) {
                        viewHolder.txtSort.setBackgroundResource(R.drawable.app_shape_oval_sfff5f3_b1d44229);
                        isHaveCheck = true;
                        break;
                    }
                }
                if (!isHaveCheck) {
                    viewHolder.txtSort.setBackgroundResource(R.drawable.app_oval_white);
                }
            }

        } else {
            if (TextUtils.isEmpty(bean.getAnswer())) {
                viewHolder.txtSort.setBackgroundResource(R.drawable.app_oval_white);
            } else {
                viewHolder.txtSort.setBackgroundResource(R.drawable.app_shape_oval_sfff5f3_b1d44229);
            }
        }
        viewHolder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, View itemView) {
        // Quick repeated taps reported by CommonUtils2.isFastClick are ignored.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        // getAdapterPosition is read at tap time, so it follows moves made after binding.
        itemClickListener.onItemClick(holder.getAdapterPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_sort)
        public TextView txtSort;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
