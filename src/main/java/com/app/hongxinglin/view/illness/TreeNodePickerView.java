/*
 * A cascading picker for a tree of nodes: each tab is one level of the tree, and the list below it
 * shows the nodes of the selected level. Tapping a node stores it in selectNodes at that tab's
 * index. A node with children opens the next tab, and a leaf ends the pick by handing the chosen
 * path to the listener. selectNodes, selectNodePositions and mRecyclerData are shared by the tab
 * listener, the adapter and sure(). initData must supply the root nodes before anything is shown,
 * and detaching from the window clears the path and the roots.
 */
package com.app.hongxinglin.view.illness;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.IllnessTreeNode;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.common.ToastUtils;

public class TreeNodePickerView extends RelativeLayout implements View.OnClickListener {
    private int defaultSelectedColor = Color.parseColor("#ff4081");
    private int defaultUnSelectedColor = Color.parseColor("#313131");
    private int defaultSureUnClickColor = Color.parseColor("#7b7b7b");
    private int defaultSureCanClickColor = Color.parseColor("#313131");
    private String defaultTabTitle = "请选择";
    /**
     * Maps a tab index to the adapter position last tapped at that level, so the list can scroll
     * back to it when the tab is selected again.
     */
    private Map<Integer, Integer> selectNodePositions = new HashMap<>();
    /**
     * The chosen path: index i holds the node picked on tab i. A list shorter than the tab count
     * means the deeper levels have no choice yet.
     */
    private List<TreeNodeModel> selectNodes = new ArrayList<>();
    private List<TreeNodeModel> originalTreeNodes;
    /**
     * The one list the adapter shows. It is refilled in place on each tab selection, so the
     * adapter never needs a new reference.
     */
    private List<TreeNodeModel> mRecyclerData;

    private RecyclerView mRecyclerView;
    private NodesRvAdapter mRecyclerAdapter;
    private TabLayout mTabLayout;
    private TextView mTvSure;

    public interface TreeNodePickerListener {
        void onTreeNodesPicker(List<TreeNodeModel> nodes);
    }

    public TreeNodePickerView(Context context) {
        super(context);
        init(context);
    }

    public TreeNodePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TreeNodePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TreeNodePickerListener mOnPickerSureListener;

    /**
     * The tab listener is registered before any tab exists, so adding and selecting the first tab
     * in initData already fills the list. The sure button starts in its unclickable colour.
     */
    private void init(Context context) {
        mRecyclerData = new ArrayList<>();

        View mLayout = RelativeLayout.inflate(context, R.layout.view_tree_picker_layout, this);
        mTvSure = (TextView) mLayout.findViewById(R.id.p_view_tree_picker_sure);
        mTvSure.setTextColor(defaultSureUnClickColor);
        mTvSure.setOnClickListener(this);

        mTabLayout = (TabLayout) mLayout.findViewById(R.id.p_view_tree_picker_tabs);
        mTabLayout.addOnTabSelectedListener(mTabListener);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);

        mRecyclerView = (RecyclerView) mLayout.findViewById(R.id.p_view_tree_picker_rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerAdapter = new NodesRvAdapter();
        mRecyclerView.setAdapter(mRecyclerAdapter);
    }

    private void loadData() {
        IllnessTreeNodeLoader.get().loadRepoData(getContext(), new IllnessTreeNodeLoader.IllnessTreeCallback<IllnessTreeNode>() {
            @Override
            public void onReceiveData(List<IllnessTreeNode> treeNodes) {
                initData(treeNodes, null);
            }
        });
    }

    public void setOriginalTreeNodes(List<TreeNodeModel> originalTreeNodes) {
        this.originalTreeNodes = (originalTreeNodes == null) ? null : new ArrayList<>(originalTreeNodes);
    }

    /**
     * Null or empty roots leave the picker untouched. Otherwise the path, the tabs and the list
     * are reset. A preset path that fully matches becomes one named tab per level, with the last
     * tab selected. Any mismatch falls back to a single default tab.
     */
    public <T extends TreeNodeModel> void initData(List<T> originalNodes, List<T> selectNodes) {
        if (originalNodes != null && originalNodes.size() > 0) {
            if (this.selectNodes == null) {
                this.selectNodes = new ArrayList<>();
            }
            this.selectNodes.clear();
            if (selectNodePositions == null) {
                selectNodePositions = new HashMap<>();
            }
            this.mTabLayout.removeAllTabs();
            // The caller's list is copied. onDetachedFromWindow clears only the copy, so the
            // caller's list keeps its data.
            this.originalTreeNodes = new ArrayList<TreeNodeModel>(originalNodes);
            mRecyclerData.clear();
            // The bare name refers to the parameter, which shadows the field, while
            // this.selectNodes is the field being rebuilt.
            if (selectNodes != null && selectNodes.size() > 0) {
                initSelectNodes(selectNodes);
				// Equal sizes mean every preset level matched. Example: take a preset of three
				// whose second id is not among the first node's children. Then level 1 adds
				// nothing, level 2 finds no parent, and the size is 1, not 3.
				if (this.selectNodes.size() == selectNodes.size()) {
					for (TreeNodeModel treeNodeModel : this.selectNodes) {
						this.mTabLayout.addTab(this.mTabLayout.newTab().setText(treeNodeModel.getName()));
					}
					// Selecting the last tab runs the tab listener, which lists the children of
					// the node chosen one level up, so the last preset choice is shown
					// highlighted.
					mTabLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							mTabLayout.getTabAt(mTabLayout.getTabCount() - 1).select();
						}
					}, 100);
				} else {
					createDefaultTab();
				}
            } else {
                createDefaultTab();
            }
        }
    }

    /**
     * The first tab added to an empty TabLayout is already selected by the TabLayout, which runs
     * the listener and lists the roots.
     */
    private void createDefaultTab() {
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultTabTitle));
        mTabLayout.getTabAt(0).select();
    }

    // Matches each preset node against the children of the previously matched level
    private <T extends TreeNodeModel> void initSelectNodes(List<T> selectNodes) {
        // Level 0 is matched against the roots and level i against the children of the node
        // matched at i - 1. Once a level finds no match, every later level has no parent and is
        // skipped.
        for (int i = 0; i < selectNodes.size(); i++) {
            List<TreeNodeModel> compareNodes = null;
            TreeNodeModel compareNode = selectNodes.get(i);
            if (i == 0) {
                compareNodes = originalTreeNodes;
            } else {
                if (findSelectNode(i - 1) != null) {
                    compareNodes = findSelectNode(i - 1).getChilds();
                }
            }
            if (compareNodes != null && compareNodes.size() > 0) {
                for (TreeNodeModel node : compareNodes) {
                    // A match needs an equal id and an equal type. getId() of each candidate must
                    // be non-null because equals is called on it.
                    if (node.getId().equals(compareNode.getId()) && node.getType() == compareNode.getType()) {
                        this.selectNodes.add(node);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.p_view_tree_picker_sure) {
            sure();
        }
    }

    /**
     * Tab 0 lists the roots and tab n lists the children of the node chosen on tab n - 1.
     * Selecting a deeper tab with no choice one level up shows a toast and leaves the list
     * unchanged.
     */
    public TabLayout.OnTabSelectedListener mTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int tabPosition = tab.getPosition();
            // With no roots loaded, tab 0 has nothing to show.
            if (isEmpty(originalTreeNodes) && (tabPosition == 0)) {
                return;
            } else if ((tabPosition > 0) && (findSelectNode(tabPosition - 1) == null)) {
                ToastUtils.showToast(getContext(), "请选择上级数据");
                return;
            }
            mRecyclerData.clear();
            mRecyclerData.addAll((tabPosition == 0) ? originalTreeNodes : findSelectNode(tabPosition - 1).getChilds());
            mRecyclerAdapter.notifyDataSetChanged();
            // Scrolls to the position tapped earlier on this tab, or to the top on a first visit.
            mRecyclerView.smoothScrollToPosition((selectNodePositions.get(tabPosition) == null) ? 0 : selectNodePositions.get(tabPosition));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public class NodesRvAdapter extends RecyclerView.Adapter<NodesRvAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_tree_picker_item_layout, parent, false));
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int tabPosition = mTabLayout.getSelectedTabPosition();
            int rvItemPosition = holder.getAbsoluteAdapterPosition();
            holder.mTitle.setText(mRecyclerData.get(rvItemPosition).getName());
            // Recycled views may still carry the highlight colour, so each bind resets it before
            // setTabSelectColor decides again.
            holder.mTitle.setTextColor(defaultUnSelectedColor);
            setTabSelectColor(holder);
        }

        /**
         * An item is highlighted when its id equals the id of the node chosen on the current tab.
         * Only ids are compared here, unlike the id-and-type match in initSelectNodes.
         */
        private void setTabSelectColor(@NonNull ViewHolder holder) {
            int rvItemPosition = holder.getAbsoluteAdapterPosition();
            int tabPosition = mTabLayout.getSelectedTabPosition();
            if ((mRecyclerData.get(rvItemPosition) != null && findSelectNode(tabPosition) != null)
                    && mRecyclerData.get(rvItemPosition).getId().equals(findSelectNode(tabPosition).getId())) {
                holder.mTitle.setTextColor(defaultSelectedColor);
            }
        }

        @Override
        public int getItemCount() {
            return mRecyclerData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView mTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                mTitle = (TextView) itemView.findViewById(R.id.p_view_tree_picker_item_title);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The tapped node is appended when this level has no choice yet, or replaces the
                // earlier choice. Deeper entries from an older path stay in selectNodes until they
                // are overwritten or trimmed by sure().
                int rvItemPosition = getAbsoluteAdapterPosition();
                int tabPosition = mTabLayout.getSelectedTabPosition();
                if (findSelectNode(tabPosition) == null) {
                    selectNodes.add(mRecyclerData.get(rvItemPosition));
                } else {
                    selectNodes.set(tabPosition, mRecyclerData.get(rvItemPosition));
                }
                selectNodePositions.put(tabPosition, rvItemPosition);
                mTabLayout.getTabAt(tabPosition).setText(findSelectNode(tabPosition) != null ? findSelectNode(tabPosition).getName() : defaultTabTitle);
                // A node with children greys the sure button and moves on to the next level. A
                // leaf colours it and finishes the pick at once.
                if (mRecyclerData.get(rvItemPosition) != null && !isEmpty(mRecyclerData.get(rvItemPosition).getChilds())) {
                    mTvSure.setTextColor(defaultSureUnClickColor);
                    // Select the next level's tab and reset the titles of all deeper levels
                    for (int i = tabPosition + 1; i < 4; i++) {
                        if (i == tabPosition + 1) {
                            if (mTabLayout.getTabAt(i) == null) {
                                mTabLayout.addTab(mTabLayout.newTab().setText(defaultTabTitle));
                            }
                            mTabLayout.getTabAt(i).select();
                            mTabLayout.getTabAt(i).setText(defaultTabTitle);
                        } else {
                            if (mTabLayout.getTabAt(i) != null) {
                                mTabLayout.getTabAt(i).setText(defaultTabTitle);
                            }
                        }
                    }
                } else {
                    mTvSure.setTextColor(defaultSureCanClickColor);
                    sure();
                }
            }
        }
    }

    private boolean isEmpty(List list) {
        if (list == null || list.size() == 0) return true;
        return false;
    }

    /**
     * A bounds-checked lookup. Its null result is how the rest of the class tests "no choice at
     * this level", including for tab index -1 when no tab is selected.
     */
    private TreeNodeModel findSelectNode(int position) {
        if (selectNodes == null || position < 0 || position >= selectNodes.size()) {
            return null;
        }
        return selectNodes.get(position);
    }

    /**
     * Acts only when the node chosen on the current tab has no children. Example: a path [A, A1,
     * A1x, B2] with A1x a leaf picked on tab 2 is cut to [A, A1, A1x] before it is delivered.
     */
    private void sure() {
        int tabPosition = mTabLayout.getSelectedTabPosition();
        if (findSelectNode(tabPosition) != null && isEmpty(findSelectNode(tabPosition).getChilds())) {
            // Drop selections below the current leaf level
            if (selectNodes.size() - 1 > tabPosition) {
                // subList returns a view backed by the previous list, so selectNodes now shares
                // storage with it.
                this.selectNodes = selectNodes.subList(0, tabPosition + 1);
            }
            if (mOnPickerSureListener != null) {
                // The listener gets its own copy, so later edits to selectNodes do not change the
                // list it received.
                mOnPickerSureListener.onTreeNodesPicker(new ArrayList<>(selectNodes));
            }
        }
    }

    public void setPickerListener(TreeNodePickerListener pickerListener) {
        this.mOnPickerSureListener = pickerListener;
    }

    /**
     * Resets the path, the roots and the scroll positions. Tabs and mRecyclerData are left as they
     * are, so initData must run again before the picker is reused after reattaching.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (selectNodes != null) {
            selectNodes.clear();
        }
        selectNodes = new ArrayList<>();
        if (originalTreeNodes != null) {
            originalTreeNodes.clear();
        }
        originalTreeNodes = null;
        if (selectNodePositions != null) {
            selectNodePositions.clear();
        }
        selectNodePositions = new HashMap<>();
    }
}
