/*
 * Renders one answer-and-explanation row of an exam. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder fills it from the item, which must be an ExamBean or the cast fails. The
 * answer line is built as HTML and shown in a TextView through Html.fromHtml. The explanation HTML
 * is loaded into a WebView.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ExamBean;

import ui.adapter.ViewHolderAdapter;

public class AnswerItemType extends ViewHolderAdapter<AnswerItemType.ViewHolder> {

    public AnswerItemType(Context context) {
    }

    /**
     * ButterKnife.bind in the constructor fills txtAnswer and txtDesc, so both are ready as soon
     * as onCreateViewHolder returns the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAnswer)
        public TextView txtAnswer;
        @BindView(R.id.txtDesc)
        public WebView txtDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final ExamBean bean = (ExamBean) item;

        // The answer is joined into the markup by plain string concatenation, so a null answer
        // appears as the text null.
        String answerText = "<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>" + bean.getSubjectAnswer() + "</strong></font> ";
        holder.txtAnswer.setText(Html.fromHtml(answerText));

        // Colour 0 has zero alpha, so the row's own background shows behind the loaded page.
        holder.txtDesc.setBackgroundColor(0); // 透明的
        // 解析
        String subjectAnalysis = "<style>img{width: 100%;height: auto;}</style>" + (bean.getSubjectAnalysis() == null ? "" : bean.getSubjectAnalysis());
        // The style rule scales every image to the WebView width and keeps its aspect ratio. A
        // null analysis leaves only the style, giving a blank page. A null base URL makes the page
        // load as about:blank.
        holder.txtDesc.loadDataWithBaseURL(null, subjectAnalysis, "text/html", "utf-8", null);
    }
}
