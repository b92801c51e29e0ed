/*
 * Shows a paged list of courses filtered by a category, a course type and a sort order, each
 * chosen from a popup header above the list. Intent extras seed the category id and its label.
 * getData sends the current category, sort and type choices to the presenter, and each popup
 * selection updates one of those fields and then calls refreshList. After the first page arrives,
 * setItems asks once for the category tree. showClassifyList marks the intent's category inside
 * that tree and keeps the tree for the category popup, which reads and writes the remembered
 * parent and child indices.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.ClassifyComponent;
import app.di.component.ClassifyComponentImpl;
import app.callback.ItemEventListener;
import app.contract.ClassifyView;
import app.common.CommonUtils2;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClassifyListBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.curriculum.adapter.ClassItemType;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程分类列表页面
 */
public class ClassifyListActivity extends BaseAppListActivity<ClassifyPresenter> implements ClassifyView, ItemEventListener {

    /**
     * Labels for the sort popup; the index of the picked label decides the value stored in pageNo.
     */
    private List sortItems = new ArrayList();
    /**
     * Labels for the type popup; the picked position is stored directly in typeIndex, so
     * reordering them changes the value sent with each request.
     */
    private List typeItems = new ArrayList();
    /**
     * Category id sent with each request; it stays 0 when the intent has no such extra, and 0 also
     * skips the tree search in showClassifyList.
     */
    private int sourceId;
    private ActivityClassifyListBinding binding4;
    private int source;
    private String sourceName;
    /**
     * Category tree for the popup; it stays empty until showClassifyList fills it, and while it is
     * empty the category header ignores clicks.
     */
    private List<ClassifyDataBean> classifyList = new ArrayList<>();
    /**
     * Holds the sort choice set by the sort popup: 1 for position 0 and 2 for position 1. It is
     * passed to the presenter next to pageIndex.
     */
    private int pageNo = 1;
    private int typeIndex = 0;
    /**
     * Row and sub-row picked in the category popup, handed back to it on each open so it reopens
     * on the same selection.
     */
    private int parentIndex = 0;
    private int childIndex = 0;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only CurriculumInfosBean is registered, so every list row is bound by ClassItemType with
        // this activity as its listener.
        Map maps = new HashMap<>();
        maps.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        return CommonUtils2.setupAdapter(recyclerView, dataList, maps, new LinearLayoutManager(this));
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // Missing extras fall back to 0 for the ids and null for the name.
            this.sourceId = bundle.getInt("sourceId", 0);
            this.source = bundle.getInt("source", 0);
            this.sourceName = bundle.getString("sourceName");
        }
    }

    @Override
    public void getData() {
        // pageIndex is kept by the base list class, while the category, sort and type come from
        // the fields the popups update.
        mPresenter.loadCurriculumList(sourceId, source, pageIndex, pageNo, typeIndex, 0);
    }

    @Override
    public void preInit() {
        super.preInit();
        sortItems.add("综合排序");
        sortItems.add("课程时间");

        typeItems.add("全部");
        typeItems.add("单课");
        typeItems.add("专栏");
        typeItems.add("系统学习");
        typeItems.add("面授");
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(R.string.title_classify_list);
        binding.frameStart.setVisibility(View.VISIBLE);
        // The filter bar is inflated into frameStart and attached to it, which is made visible
        // first.
        binding4 = ActivityClassifyListBinding.inflate(getLayoutInflater(), binding.frameStart, true);

        // An intent label replaces the layout's text; otherwise the text stays until
        // showClassifyList or the category popup sets it.
        if (!TextUtils.isEmpty(sourceName)) {
            binding4.labelTwo.setText(sourceName);
        }
        recyclerView.setBackgroundResource(R.color.white_text);
        binding4.itemOne.setOnClickListener(this);
        binding4.itemTwo.setOnClickListener(this);
        binding4.itemThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so a popup is not opened twice.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // 综合排序条件
            case R.id.item_one:
                // 显示Popu
                MyPopuWindow.getInstance().showTimePopu(ClassifyListActivity.this, binding4.itemOne, sortItems, new ItemEventListener() {
                    @Override
                    public void onItemClick(int position) {
                        binding4.labelOne.setText(sortItems.get(position).toString());
                        // Example: picking "课程时间" at position 1 sets pageNo to 2 and reloads the
                        // list.
                        if (position == 0) {
                            // 综合排序
                            pageNo = 1;
                        } else if (position == 1) {
                            // 课程时间
                            pageNo = 2;
                        }
                        // 刷新数据
                        refreshList();
                    }
                });
                break;
            // 课程筛选条件
            case R.id.item_two:
                // With no category tree loaded there is nothing to show, so the tap does nothing.
                if (classifyList == null || classifyList.size() == 0) {
                    return;
                }
                MyPopuWindow.getInstance().showAllPopu(ClassifyListActivity.this, binding4.itemTwo, classifyList,
                        new MyPopuWindow.PopuWindowCallBack() {
                            @Override
                            public void onPopuWindowOkListener(int typeId, List<ClassifyDataBean> list, String name, int parentIndex, int childIndex) {
                                // Storing the returned tree and indices keeps the checked state
                                // for the next time the popup opens.
                                ClassifyListActivity.this.parentIndex = parentIndex;
                                ClassifyListActivity.this.childIndex = childIndex;
                                classifyList = list;
                                // An empty name stands for the catch-all choice, shown as "全部".
                                if (TextUtils.isEmpty(name)) {
                                    binding4.labelTwo.setText("全部");
                                } else {
                                    binding4.labelTwo.setText(name);
                                }
                                // The chosen typeId becomes the category for every later request.
                                sourceId = typeId;
                                refreshList();
                            }
                        }, parentIndex, childIndex);
                break;
            case R.id.item_three:
                // 显示课程筛选条件
                MyPopuWindow.getInstance().showTimePopu(ClassifyListActivity.this, binding4.itemOne, typeItems, new ItemEventListener() {
                    @Override
                    public void onItemClick(int position) {
                        binding4.labelThree.setText(typeItems.get(position).toString());
                        // The position is the type filter: 0 for "全部" through 4 for "面授".
                        typeIndex = position;
                        refreshList();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Redraws only the tapped row, passing 0 as the payload so the adapter can do a partial
        // bind.
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app-wide component and this view, then injects this
        // activity.
        ClassifyComponent.ClassifyComponentBuilder builder = ClassifyComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.classifyModule(this);
        builder.build().inject(this);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // The tree is fetched only for the first page and only while it is still empty, so later
        // pages do not fetch it again.
        if (pageIndex == 1) {
            // 第一次请求的时候类型数据为空，则请求分类数据
            if (classifyList == null || classifyList.size() == 0) {
                mPresenter.loadClassifyTree();
            }
        }
    }

    @Override
    public void showClassifyList(List<ClassifyDataBean> list) {
        // Searches up to three levels for the node whose id equals sourceId, checks it and its
        // ancestors, and shows its name in the header.
        if (sourceId != 0) {
            // sourceId存在的时候，判断是当前的显示哪一个，默认是当前的
            outer:
            for (int i = 0; i < list.size(); i++) {
                // A top-level match sets only parentIndex; childIndex keeps its previous value.
                if (sourceId == list.get(i).getId()) {
                    parentIndex = i;
                    list.get(i).setChecked(true);
                    binding4.labelTwo.setText(list.get(i).getTypeName());
                    break;
                } else {
                    // 二级的
                    if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                        // Example: sourceId found at children[2] of list[1] gives parentIndex 1
                        // and childIndex 2, checks both nodes and leaves both loops through the
                        // outer label.
                        for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                            if (sourceId == list.get(i).getChildren().get(j).getId()) {
                                parentIndex = i;
                                childIndex = j;
                                list.get(i).setChecked(true);
                                list.get(i).getChildren().get(j).setChecked(true);
                                binding4.labelTwo.setText(list.get(i).getChildren().get(j).getTypeName());
                                break outer;
                            } else {
                                // 三级的数据
                                if (list.get(i).getChildren().get(j).getChildren() != null && list.get(i).getChildren().get(j).getChildren().size() > 0) {
                                    // A third-level match records only the first two indices; the
                                    // grandchild is marked by its checked flag alone.
                                    for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                                        if (sourceId == list.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                                            parentIndex = i;
                                            childIndex = j;
                                            list.get(i).setChecked(true);
                                            list.get(i).getChildren().get(j).setChecked(true);
                                            list.get(i).getChildren().get(j).getChildren().get(k).setChecked(true);
                                            binding4.labelTwo.setText(list.get(i).getChildren().get(j).getChildren().get(k).getTypeName());
                                            break outer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The tree is appended rather than replacing the list; since setItems requests it only
        // while the list is empty, the list holds one copy.
        classifyList.addAll(list);
    }
}
