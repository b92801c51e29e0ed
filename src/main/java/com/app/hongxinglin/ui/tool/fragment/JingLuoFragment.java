/*
 * Loads one detail record for the `typeCode` argument and shows one of three panels chosen by the
 * `type` argument. `initArguments` reads both values, `initData` asks the presenter for the
 * record, and the `FindView` callback `showResult` fills whichever panel `type` selects.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.FragmentJingluoBinding;

import app.di.component.FindComponent;
import app.contract.FindView;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

public class JingLuoFragment extends BaseAppFragment<FindPresenter> implements FindView {

    public FragmentJingluoBinding binding;
    public int type;
    public String typeCode;

    /**
     * The Bundle keys "type" and "typeCode" must match the keys read back in `initArguments`, or
     * the fragment falls back to type 0 and a null code.
     */
    public static JingLuoFragment newInstance(int type, String typeCode) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("typeCode", typeCode);
        JingLuoFragment f = new JingLuoFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent componentBuilder) {
        // The component built here is given this fragment through `injectJingLuo`, which must
        // happen before `initData` uses `mPresenter`.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(componentBuilder);
        builder.module(this);
        builder.build().injectJingLuo(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to `container` here, because the returned root is attached by
        // the fragment machinery.
        binding = FragmentJingluoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void showResult(Object data) {
        if (data != null) {
            JingLuoDetailBean d = (JingLuoDetailBean) data;
            // Each type reveals only its own panel: 0 shows the route image and explanation, 1
            // shows the symptom and governance texts, and any other value, for example 2 or -1,
            // falls to the web view.
            switch (type) {
                case 0:
                    binding.linearlayout1.setVisibility(View.VISIBLE);
                    // `TextUtils.isEmpty` also covers null, so both null and "" hide the image
                    // view instead of loading.
                    if (d.getTourRouteImg() != null && !TextUtils.isEmpty(d.getTourRouteImg()))
                        ImageLoader.loadImageDefault(mContext, d.getTourRouteImg(), binding.img);
                    else
                        binding.img.setVisibility(View.GONE);
                    binding.texthint.setText(d.getTourRouteExplain());
                    break;
                case 1:
                    binding.linearlayout2.setVisibility(View.VISIBLE);
                    binding.xt0.setText(d.getMainSymptoms());
                    binding.xt1.setText(d.getMainGovernance());
                    break;
                default:
                    binding.webView.setVisibility(View.VISIBLE);
                    // A null or empty explanation still produces an empty centred div, so the web
                    // view is always given markup.
                    String webData = "<div style=\"text-align:center\">" + (TextUtils.isEmpty(d.getPositionSongExplain()) ? "" : d.getPositionSongExplain()) + "</div>";
                    // With a null base URL, the HTML is loaded as plain data with no origin for
                    // relative links.
                    binding.webView.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
                    break;
            }

        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // `typeCode` is null when no arguments were supplied, and it is passed on to the presenter
        // unchanged.
        mPresenter.loadJingLuoDetail(typeCode);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            // A missing "type" key defaults to 0, the route-image panel.
            type = bundle.getInt("type", 0);
            typeCode = bundle.getString("typeCode");
        }
    }

}
