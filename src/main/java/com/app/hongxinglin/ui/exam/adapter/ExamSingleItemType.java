/*
 * Renders one answer option of a single-choice question as a RecyclerView row. Binding fills the
 * option number, an HTML body in a transparent WebView and an optional tappable image, then sets
 * the checkbox. With no selectedAnswer, a tap checks this row's box and tells itemClickListener
 * the option, the previously tapped position and the new one. selectedPosition carries that
 * earlier position from tap to tap. With a selectedAnswer, the box is checked only on the row
 * whose option number equals it, and no tap handler is set.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ExamSubjectOptionsListBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.ImageLoader;

/**
 * 单选Adapter
 */
public class ExamSingleItemType extends ViewHolderAdapter<ExamSingleItemType.ViewHolder> {

    public Context context;

    /**
     * 已选择的选项
     */
    public final String selectedAnswer;

    public ItemEventListener itemClickListener;
    /**
     * Defaults to 0, so the first tap reports 0 as the previous position.
     */
    public int selectedPosition;

    /**
     * A null or empty selectedAnswer makes every row answerable; any other value makes the rows
     * read-only.
     */
    public ExamSingleItemType(Context context, String selectedAnswer) {
        this.context = context;
        this.selectedAnswer = selectedAnswer;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_exam_single_item, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final Object data) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final ExamSubjectOptionsListBean option = (ExamSubjectOptionsListBean) data;
        holder.textView.setText(option.getOptionNumber());

        /**
         * 设置webview透明色
         */
        holder.webViewOption.setBackgroundColor(0);
        // Scales images in the option HTML to the WebView's width and keeps their aspect ratio.
        String css = "<style>img{width: 100%;height: auto;}</style>";
        String html = css + (option.getOptionInfo() == null ? "" : option.getOptionInfo());
        holder.webViewOption.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);


        /**
         * 加载图片
         */
        if (TextUtils.isEmpty(option.getSubjectOptionsImg())) {
            holder.ivSubjectOption.setVisibility(View.GONE);
        } else {
            holder.ivSubjectOption.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(holder.ivSubjectOption.getContext(), option.getSubjectOptionsImg(), holder.ivSubjectOption);
        }
        // Opens ImageBrowser showing just this option's image, starting at index 0.
        holder.ivSubjectOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageBrowser imageBrowser = new ImageBrowser(context);
                List<String> imgList = new ArrayList<>();
                imgList.add(option.getSubjectOptionsImg());
                imageBrowser.setImageList(imgList, 0);
                imageBrowser.show();
            }
        });


        /**
         * 复选框和webview不响应焦点与点击
         */

        holder.checkBox.clearFocus();
        // Disabled so taps reach itemView rather than toggling the box itself.
        holder.checkBox.setEnabled(false);

        holder.webViewOption.clearFocus();
        holder.webViewOption.setClickable(false);
        holder.webViewOption.setFocusable(false);

        if (TextUtils.isEmpty(selectedAnswer)) { //未作答
            if (option.isCheck()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This sets only the tapped row's box. The previous row's box is not touched
                    // here, and its position goes to the listener.
                    holder.checkBox.setChecked(true);
                    itemClickListener.onItemClick(option, selectedPosition, viewHolder.getAdapterPosition(), true);
                    // Updated after the call, so taps on rows 2 then 4 report previous positions 0
                    // then 2.
                    selectedPosition = viewHolder.getAdapterPosition();

                }
            });
        } else {
            //已作答
            if (String.valueOf(option.getOptionNumber()).equals(selectedAnswer)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.checkBox.setEnabled(false);
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.webViewOption)
        public WebView webViewOption;
        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.lin)
        public LinearLayout lin;


        @BindView(R.id.iv_subjectOption)
        public ImageView ivSubjectOption;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
