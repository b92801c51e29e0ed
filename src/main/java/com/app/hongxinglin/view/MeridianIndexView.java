/*
 * Shows a vertical list of index letters, one per MeridianBean, each the first character of the
 * bean's meridianAlias. Tapping a letter flashes it in a round tip view placed over the parent,
 * colors it as the checked entry, and passes its letterIndex to the LetterIndexListener. The
 * entries live in commList, which the adapter from CommonUtils2.setupAdapter renders.
 * setLetterList replaces the entries, and setCheckLetter moves the checked flag, with
 * lastCheckedLetterPosition holding the previous choice. Outside code can also check a letter by
 * letterIndex or by a code string, and neither path notifies the listener.
 */
package com.app.hongxinglin.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ListUtils;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.MeridianBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeridianIndexView extends RecyclerView {

    /**
     * Handed to the adapter at setup and only ever changed in place afterwards.
     */
    private List<MeridianBean> commList;
    private MultiTypeAdapter recycleAdp;
    /**
     * Starts at 0, so the first setCheckLetter also unchecks entry 0 when the list has one.
     */
    private int lastCheckedLetterPosition;

    //显示对应点击字母的tip
    private TextView tvTip;

    //点击的回调
    private LetterIndexListener listener;

    public MeridianIndexView(Context context) {
        this(context, null);
    }

    public MeridianIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeridianIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commList = new ArrayList<>();
        init(context);
    }

    private void init(Context context) {
        // The adapter is set up at once, so setLetterList may come first; the tip is deferred with
        // post so the parent is attached and the tip can be added to it.
        initRecyclerView(context);
        post(() -> {
            initViews(context);
        });
    }

    private void initViews(Context context) {
        initTipTextView(context);
    }

    private void initRecyclerView(Context context) {
        //进行适配
        Map typeContentBeanMapViewHolderAdapter = new HashMap<>();
        typeContentBeanMapViewHolderAdapter.put(MeridianBean.class, new LetterIndexType());
        recycleAdp = CommonUtils2.setupAdapter(this, commList, typeContentBeanMapViewHolderAdapter, new LinearLayoutManager(context));
    }

    private void initTipTextView(Context context) {
        tvTip = new TextView(context);
        tvTip.setTextSize(18);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setWidth(DensityUtil.dp(70));
        tvTip.setHeight(DensityUtil.dp(70));
        tvTip.setTextAppearance(context, R.style.MeridianTipText);
        tvTip.setBackgroundResource(R.drawable.app_shape_oval_sce9c74);
        tvTip.setVisibility(View.GONE);
        // The tip is 70dp square, centered in the parent and lifted by a 120dp bottom margin. With
        // no parent, it is created but never added to any view.
        if (getParent() != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dp(70), DensityUtil.dp(70));
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = DensityUtil.dp(120);
            ((ViewGroup) getParent()).addView(tvTip, lp);
        }
    }

    public class LetterIndexType extends ViewHolderAdapter<LetterIndexType.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.type_jingluo_right_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
            ViewHolder viewHolder = (ViewHolder) holder;
            MeridianBean meridianBean = (MeridianBean) o;
            // Checked entries use red_main and the rest use text_dark, so rebinding after
            // notifyItemChanged repaints the flag that setCheckLetter set.
            viewHolder.txtName.setTextColor(DensityUtil.color(meridianBean.isLetterCheck ? R.color.red_main : R.color.text_dark));
            // substring(0, 1) needs an alias of at least one character, and the item shows only
            // that first character.
            viewHolder.txtName.setText(meridianBean.getMeridianAlias().substring(0, 1));
            viewHolder.itemView.setOnClickListener(view -> {
                // isFastClick drops rapid repeat taps before any tip, check or listener call.
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                showTipText(viewHolder.txtName.getText().toString());
                // The adapter position is read at click time, not captured at bind, so it follows
                // the item if items move.
                setCheckLetter(holder.getBindingAdapterPosition());
                notifyLetterIndex(meridianBean.letterIndex);
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.t_name)
            public TextView txtName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    private void notifyLetterIndex(int letterIndex) {
        if (listener != null) {
            listener.onLetterIndex(letterIndex);
        }
    }

    /**
     * Example: with 5 entries and last at 2, checking 4 clears 2, sets 4 and records 4. Checking 7
     * clears 2 but is out of range, so nothing ends up checked and last stays 2.
     */
    private void setCheckLetter(int checkLetter) {
        if (commList != null && commList.size() > 0) {
            // After a shorter list is set, the old position may be past the end, and this check
            // skips it.
            if (lastCheckedLetterPosition < commList.size()) {
                commList.get(lastCheckedLetterPosition).isLetterCheck = false;
                recycleAdp.notifyItemChanged(lastCheckedLetterPosition);
            }
            if (checkLetter < commList.size()) {
                commList.get(checkLetter).isLetterCheck = true;
                recycleAdp.notifyItemChanged(checkLetter);
                lastCheckedLetterPosition = checkLetter;
            }
        }
    }

    private void setCheckLetterByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

    }

    //展示tip的字
    private void showTipText(String tip) {
        // Alpha is reset to 1 before each fade, so repeated taps show the tip again at full
        // opacity. It then fades over 500 ms and is set GONE at the end.
        tvTip.setText(tip);
        tvTip.setAlpha(1);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null list counts as empty, and an empty list hides the view with INVISIBLE.
     * lastCheckedLetterPosition is not reset here.
     */
    public void setLetterList(List<MeridianBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        commList.clear();
        commList.addAll(list);
        recycleAdp.notifyDataSetChanged();
        setVisibility(ListUtils.isNotEmpty(list) ? VISIBLE : INVISIBLE);
    }

    public void setListener(LetterIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the first entry whose meridianCode occurs inside code as a substring and checks the
     * letter by that entry's letterIndex. No match leaves the check unchanged.
     */
    public void setLetterCheckByCode(String code) {
        if (TextUtils.isEmpty(code))
            return;
        for (int i = 0; i < commList.size(); i++) {
            if (code.contains(commList.get(i).meridianCode)) {
                setLetterCheckByIndex(commList.get(i).letterIndex);
                return;
            }
        }
    }


    /**
     * Each entry with the given letterIndex is checked in turn, and each call unchecks the one
     * before. With duplicates, only the last match ends up checked.
     */
    public void setLetterCheckByIndex(int letterIndex) {
        for (int i = 0; i < commList.size(); i++) {
            if (commList.get(i).letterIndex == letterIndex) {
                setCheckLetter(i);
            }
        }
    }

    /**
     * Called with the tapped entry's letterIndex, only from a user tap.
     */
    public interface LetterIndexListener {
        void onLetterIndex(int letterIndex);
    }
}
