/*
 * Lists the courses of one shop, one page per getData call, with each CurriculumInfosBean row
 * drawn by ClassItemType. The sourceId and shopId it sends are read from the arguments in
 * initArguments. Results come back through showClassifyList, which hands the list to
 * ClassifyViewHelper with this fragment.
 */
package com.app.hongxinglin.ui.curriculum.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.ClassifyComponentImpl;
import app.contract.ClassifyView;
import com.app.core.ui.contract.ClassifyViewHelper;
import app.common.CommonUtils2;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.ClassItemType;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopFragment extends BaseAppListFragment<ClassifyPresenter> implements ClassifyView , LodingFrameLayout.OnLoadNetListener {
    /**
     * Both ids default to 0 when missing from the arguments.
     */
    public int shopId;
    public int sourceId;

    public static ShopFragment newInstance(int sourceId,int shopId) {
        Bundle args = new Bundle();
        args.putInt("sourceId",sourceId);
        args.putInt("shopId",shopId);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClassifyComponentImpl
            .builder()
            .appComponent(appComponent)
            .classifyModule(this)
            .build()
            .inject(this);
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        Map mappingHelper = new HashMap<>();
        // Only CurriculumInfosBean items are mapped, so the list should hold nothing else.
        mappingHelper.put(CurriculumInfosBean.class,new ClassItemType(mContext,null));
        return CommonUtils2.setupAdapter(recyclerView,dataList,mappingHelper,new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // Only sourceId, shopId and the page index vary; the other arguments are fixed values sent
        // with every page.
        mPresenter.loadShopCurriculumList(sourceId,3,pageIndex,0,0,shopId);
    }

    @Override
    public void showClassifyList(List list) {
        ClassifyViewHelper.showClassifyList(this,list);
    }


    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        // White background, and the item decoration is applied once here, so calling initView
        // again would stack a second decoration.
        recyclerView.setBackgroundResource(R.color.bgWhite);
        recyclerView.addItemDecoration(new MyItemDecortion(0,12,0,12));
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if(bundle!=null){
            // Reads the bundle passed in; without one both ids stay 0.
            sourceId=bundle.getInt("sourceId",0);
            shopId=bundle.getInt("shopId",0);
        }
    }

}
