/*
 * Declares the injection contract for the tool screens: twenty-three activities and six fragments,
 * with one inject method for each. Because each method names its own concrete class, adding a tool
 * screen means adding a method here before it can be injected. The nested builder pairs an
 * AppComponent with a FindView, and build returns the component. Callers build it once and then
 * call the method that matches the activity or fragment they are setting up.
 */
package app.di.component;

import com.app.hongxinglin.ui.tool.activity.AnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.AnatomyDetailActivity;
import com.app.hongxinglin.ui.tool.activity.DianXueDetailActivity;
import com.app.hongxinglin.ui.tool.activity.DictDetailActivity;
import com.app.hongxinglin.ui.tool.activity.GongYiBanActivity;
import com.app.hongxinglin.ui.tool.activity.HealthReportActivity;
import com.app.hongxinglin.ui.tool.activity.JingLuoHomeActivity;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MassageMoreActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianHomeActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianSearchActivity;
import com.app.hongxinglin.ui.tool.activity.SearchAnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.SearchJingLuoActivity;
import com.app.hongxinglin.ui.tool.activity.ThreeZhenActivity;
import com.app.hongxinglin.ui.tool.activity.WuXing2Activity;
import com.app.hongxinglin.ui.tool.activity.WuXingActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingDetailActivity;
import com.app.hongxinglin.ui.tool.activity.YinYangActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.ui.tool.fragment.JingLuoFragment;
import com.app.hongxinglin.ui.tool.fragment.Massage1Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage2Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage3Fragment;
import com.app.hongxinglin.ui.tool.fragment.ToolCenterFragment;
import com.app.hongxinglin.ui.tool.fragment.XueWeiFragment;

import app.contract.FindView;

import com.jess.arms.di.component.AppComponent;

/**
 * The method order here follows no grouping. Search by screen class rather than by position.
 */
public interface ToolComponent {
    /**
     * Fragment entries such as this one take the fragment instance itself. The caller hands over
     * an object that already exists.
     */
    void injectMassage1(Massage1Fragment fragment);

    void injectDictDetail(DictDetailActivity activity);

    void injectHealthReport(HealthReportActivity activity);

    void injectToolCenter(ToolCenterFragment fragment);

    void injectSearchAnatomy(SearchAnatomyActivity activity);

    void injectAnatomy(AnatomyActivity activity);

    void injectMassageMore(MassageMoreActivity activity);

    void injectAnatomyDetail(AnatomyDetailActivity activity);

    void injectMassageDetail(MassageDetailActivity activity);

    void injectWuXingDetail(WuXingDetailActivity activity);

    void injectGongYiBan(GongYiBanActivity activity);

    void injectYinYang(YinYangActivity activity);

    void injectMassage3(Massage3Fragment fragment);

    void injectJingLuo(JingLuoFragment fragment);

    void injectMeridianSearch(MeridianSearchActivity activity);

    void injectZhuanTiDetail(ZhuanTiDetailActivity activity);

    void injectMeridianDetail(MeridianDetailActivity activity);

    void injectZhuanTi(ZhuanTiActivity activity);

    void injectSearchJingLuo(SearchJingLuoActivity activity);

    void injectXueWei(XueWeiFragment fragment);

    void injectMassage2(Massage2Fragment fragment);

    void injectThreeZhen(ThreeZhenActivity activity);

    void injectJingLuoHome(JingLuoHomeActivity activity);

    void injectDianXueDetail(DianXueDetailActivity activity);

    void injectWuXing(WuXingActivity activity);

    void injectWuXing2(WuXing2Activity activity);

    void injectZhuanYeDetail(ZhuanYeDetailActivity activity);

    void injectZhuanYeBan(ZhuanYeBanActivity activity);

    /**
     * This is the last inject method. Every entry returns nothing, so callers use the screen they
     * passed in rather than a value returned.
     */
    void injectMeridianHome(MeridianHomeActivity activity);

    /**
     * Builder for ToolComponent. Its module argument is a FindView instance, not a module
     * class.
     */
    interface ToolComponentBuilder {

        /**
         * The builder returns itself, so this call can be chained with module and build.
         */
        ToolComponentBuilder appComponent(AppComponent appComponent);

        ToolComponentBuilder module(FindView module);

        /**
         * This returns the component that all twenty-nine inject methods are called on.
         */
        ToolComponent build();

    }

}
