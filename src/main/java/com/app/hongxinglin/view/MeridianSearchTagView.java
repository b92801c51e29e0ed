/*
 * Shows saved search history as tappable tags in a flow layout, with a delete icon that clears
 * them after a confirmation dialog. On construction, init inflates the layout, reads one
 * comma-separated history string from AppPreferences, splits it into tagList and hides the whole
 * view when that list is empty. Tag taps are forwarded to the registered TagListener.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppPreferences;
import app.common.ListUtils;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 搜索界面的历史搜索标签
 */
public class MeridianSearchTagView extends LinearLayout {

    private TagFlowLayout tagView;
    private ImageView ivDel;
    private RelativeLayout layTitle;
    private TagAdapter<String> tagAdapter;

    private List<String> tagList = new ArrayList<>();

    private TagListener listener;

    public MeridianSearchTagView(Context context) {
        this(context, null);
    }

    public MeridianSearchTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeridianSearchTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MeridianSearchTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * The position comes from the flow layout and indexes tagList, the list the adapter was built
     * from; with no listener set, a tap does nothing.
     */
    private boolean onTagItemClick(View view, int position, FlowLayout parent) {
        String tag = tagList.get(position);
        if (listener != null) {
            listener.onTagClick(tag);
        }
        return false;
    }

    private void showDeleteConfirm(Context context, View view) {
        IssueDialog dialog = new IssueDialog(context);
        dialog.setContent("确定删除吗？");
        // Clearing runs only from the dialog's positive button, so dismissing the dialog keeps the
        // history.
        dialog.setPositiveListener(v -> clearTags(v));
        dialog.show();
    }

    private void clearTags(View view) {
        AppPreferences.getInstance().addQuery("delete");
        tagList.clear();
        // Asks the adapter to rebuild its tag views once the list is emptied.
        tagAdapter.notifyDataChanged();
        // Only the title row is hidden here; the view's own visibility, set in init, is not
        // changed.
        layTitle.setVisibility(GONE);
    }

    private void init(final Context context) {
        inflate(context, R.layout.meridian_search_tag_view, this);
        tagView = findViewById(R.id.tag_words);
        ivDel = findViewById(R.id.iv_del);
        layTitle = findViewById(R.id.lay_title);
        tagList.addAll(Arrays.asList(getQueryTag()));
        // Visibility is decided once, from the history read at construction.
        setVisibility(ListUtils.isNotEmpty(tagList) ? VISIBLE : GONE);
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with attachToRoot false because the flow layout adds the returned view
                // itself.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.meridian_tag_item, tagView, false);
                textView.setText(o);
                return textView;
            }
        };
        tagView.setAdapter(tagAdapter);
        tagView.setOnTagClickListener((view, position, parent) -> MeridianSearchTagView.this.onTagItemClick(view, position, parent));
        ivDel.setOnClickListener(v -> showDeleteConfirm(context, v));
    }

    public void addTag(String tag) {
        // Only persists the tag; the tags on screen are not updated until init reads the
        // preferences again in a new instance.
        AppPreferences.getInstance().addQuery(tag);
    }

    public String[] getQueryTag() {
        String query = AppPreferences.getInstance().getQuery();
        // A null or empty string gives no tags; "a,b," splits to ["a","b"] because split drops
        // trailing empty strings.
        return !TextUtils.isEmpty(query) ? query.split(",") : new String[]{};
    }

    public void setListener(TagListener listener) {
        this.listener = listener;
    }

    public interface TagListener {
        void onTagClick(String tag);
    }

}
