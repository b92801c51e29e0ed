/*
 * Renders one answer option of a multiple-choice question as a RecyclerView row and reports the
 * user's taps. onCreateViewHolder inflates the row, and the nested ViewHolder binds its views.
 * onBindViewHolder then fills the number label, an HTML body in a WebView and an optional image,
 * and sets the checkbox. When selectedOptions is empty, the row toggles its box on tap and passes
 * the option and its new state to itemClickListener. Otherwise the box only shows whether the
 * stored answer holds this option.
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
import app.common.CommonUtils2;
import app.common.ImageLoader;

/**
 * 多选Adapter
 */
public class ExamMultiItemType extends ViewHolderAdapter<ExamMultiItemType.ViewHolder> {

    public Context context;
    /**
     * Receives (option, -1, adapter position, checked) on each tap; the single-choice adapter
     * passes its previous position in that second slot. It must be set through
     * setItemClickListener before a tap in answering mode.
     */
    public ItemEventListener itemClickListener;

    /**
     * 已选择的选项
     */
    public final String selectedOptions;

    /**
     * A null or empty selectedOptions puts every row in answering mode; any other value makes all
     * rows read-only.
     */
    public ExamMultiItemType(Context context, String selectedOptions) {
        this.context = context;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.type_exam_multi_item, parent, false);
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
        // The style rule scales any image inside the option HTML to the WebView's width and keeps
        // its aspect ratio.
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
        // Tapping the image opens ImageBrowser on a one-item list at index 0.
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
        // With the box disabled, taps fall through to itemView, whose listener below does the
        // toggling.
        holder.checkBox.setEnabled(false);

        holder.webViewOption.clearFocus();
        holder.webViewOption.setClickable(false);
        holder.webViewOption.setFocusable(false);

        if (TextUtils.isEmpty(selectedOptions)) { //如果未作答
            if (option.isCheck()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that CommonUtils2.isFastClick reports as too quick are dropped, so a
                    // double tap does not toggle twice.
                    if (CommonUtils2.isFastClick()) {
                        return;
                    }
                    // The new state is the opposite of the box's current state. For example, a
                    // checked box becomes unchecked and false is reported.
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                        itemClickListener.onItemClick(option, -1, viewHolder.getAdapterPosition(), false);
                    } else {
                        holder.checkBox.setChecked(true);
                        itemClickListener.onItemClick(option, -1, viewHolder.getAdapterPosition(), true);
                    }
                }
            });
        } else {
            //如果已作答的答案包含选项则设置勾选
            if (selectedOptions.contains(option.getOptionNumber())) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
        holder.checkBox.setEnabled(false);


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.webViewOption)
        public WebView webViewOption;
        @BindView(R.id.textView)
        public TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_subjectOption)
        public ImageView ivSubjectOption;


    }
}
