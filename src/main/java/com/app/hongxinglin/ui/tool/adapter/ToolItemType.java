/*
 * Shows one tool per row with its name and icon, and decides what happens when the row is tapped.
 * Each tap first reports the tool code to the presenter. It then checks access in a fixed order:
 * no role, then a timed-out status, then opening the tool's screen. Rows are bound by the
 * ViewHolderAdapter base through onCreateViewHolder and onBindViewHolder. The holder's views are
 * filled by ButterKnife from the matching view binding class.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoader;
import app.common.ToastUtils2;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.activity.AnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.DianXueDetailActivity;
import com.app.hongxinglin.ui.tool.activity.GongYiBanActivity;
import com.app.hongxinglin.ui.tool.activity.MassageActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianHomeActivity;
import com.app.hongxinglin.ui.tool.activity.ThreeZhenActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingActivity;
import com.app.hongxinglin.ui.tool.activity.YinYangActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.baijiayun.liveuiee.R;

public class ToolItemType extends ViewHolderAdapter<ToolItemType.ViewHolder> {

    /**
     * Used to build every dialog, toast and Intent started from a row, so it must be able to start
     * activities.
     */
    public Context context;
    /**
     * Receives the usage report for every tap, whether or not the tap is then allowed.
     */
    public FindPresenter presenter;

    public ToolItemType(Context context, FindPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here would
        // add it twice.
        View view = inflater.inflate(R.layout.type_find_item, parent, false);
        return new ViewHolder(view);
    }

    // Maps a tool code to the type number passed to the presenter.
    public final void reportToolUse(String toolCode) {
        // Codes not listed fall to default and send nothing. For example, "S2344" reports 2, while
        // a code that opens no screen and has no case here is silent. Codes must match exactly,
        // since String switch compares with equals.
        switch (toolCode) {
            case "S2342":
                presenter.trackPoint(3);
                break;
            case "S2343":
                presenter.trackPoint(4);
                break;
            case "S2344":
                presenter.trackPoint(2);
                break;
            case "S2347":
                presenter.trackPoint(8);
                break;
            case "S2354":
                presenter.trackPoint(7);
                break;
            case "S2357":
                presenter.trackPoint(9);
                break;
            case "S2358":
                presenter.trackPoint(10);
                break;
            case "S2359":
                presenter.trackPoint(11);
                break;
            case "S2360":
                presenter.trackPoint(13);
                break;
            case "S2361":
                presenter.trackPoint(14);
                break;
            case "Sddf9":
                presenter.trackPoint(5);
                break;
            case "Sf137":
                presenter.trackPoint(6);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        FindBean bean = (FindBean) item;
        holder.txtName.setText(bean.getToolName());
        // The name colour marks access: primary text when the user has the role, hint colour when
        // not. The same flag gates the click below.
        if (bean.isHaveRole()) {
            holder.txtName.setTextColor(ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.text_primary));
        } else {
            holder.txtName.setTextColor(ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.text_hint));
        }
        ImageLoader.loadImageDefault(context, bean.getToolImg(), holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting comes before any access check, so blocked taps are counted too.
                reportToolUse(bean.getToolCode());
                // Without the role, isJump chooses between a dialog that offers a way to buy and a
                // plain toast. Either way the method returns before the timeout and launch logic.
                if (!bean.isHaveRole()) {
                    if (bean.isJump()) {
                        IssueDialog dialog = new IssueDialog(context);
                        dialog.setContent("你还未购买课程哦，暂无法使用该工具");
                        dialog.setPositiveText("去购买");
                        dialog.setPositiveListener(v1 -> {
                            // Opens the course tag list for this tool, with the bean id as
                            // sourceId, type 1 and source 5.
                            Intent intent = new Intent(context, TagListActivity.class);
                            intent.putExtra("sourceId", bean.getId());
                            intent.putExtra("title", bean.getToolName());
                            intent.putExtra("type", 1);
                            intent.putExtra("source", 5);
                            context.startActivity(intent);
                        });
                        dialog.show();
                    } else {
                        ToastUtils2.show(context, context.getResources().getString(R.string.tool_no_permission));
                    }
                    // Stops here so a user without the role never reaches the tool screens below.
                    return;
                }
                // A timed-out tool only shows a message. Status 1, 2 and 3 each pick their own
                // string, and any other value, including 0 or negatives, shows the maintenance
                // text.
                if (bean.isTimeOut()) {
                    switch (bean.getToolStatus()) {
                        case 1:
                            IssueDialog dialog = new IssueDialog(context);
                            dialog.setContent(context.getString(R.string.tool_need_buy));
                            // Hiding the negative button leaves the dialog with a single action,
                            // since there is nothing to choose.
                            dialog.setNegativeVisible(false);
                            dialog.show();
                            break;
                        case 2:
                            IssueDialog dialog1 = new IssueDialog(context);
                            dialog1.setContent(context.getResources().getString(R.string.tool_expired));
                            dialog1.setNegativeVisible(false);
                            dialog1.show();
                            break;
                        case 3:
                            IssueDialog dialog2 = new IssueDialog(context);
                            dialog2.setContent(context.getResources().getString(R.string.tool_not_open));
                            dialog2.setNegativeVisible(false);
                            dialog2.show();
                            break;
                        default:
                            IssueDialog dialog3 = new IssueDialog(context);
                            dialog3.setContent(context.getResources().getString(R.string.tool_maintaining));
                            dialog3.setNegativeVisible(false);
                            dialog3.show();
                            break;
                    }
                } else {
                    // Only with the role and no timeout does the tool code pick a screen. Most
                    // cases pass toolCode so the screen knows which tool opened it. Unknown codes
                    // do nothing here, but they were still reported above.
                    switch (bean.getToolCode()) {
                        case "S2342":
                            Intent intent1 = new Intent(context, WuXingActivity.class);
                            intent1.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent1);
                            break;
                        case "S2343":
                            Intent intent11 = new Intent(context, YinYangActivity.class);
                            intent11.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent11);
                            break;
                        case "S2344":
                            Intent intent2 = new Intent(context, MeridianHomeActivity.class);
                            intent2.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent2);
                            break;
                        case "S2354":
                            Intent intent = new Intent(context, GongYiBanActivity.class);
                            intent.putExtra("toolCode", bean.getToolCode());
                            // GongYiBanActivity gets a fixed title extra in addition to toolCode.
                            intent.putExtra("title", "公益班病症取穴");
                            context.startActivity(intent);
                            break;
                        case "S2360":
                            Intent intent3 = new Intent(context, AnatomyActivity.class);
                            intent3.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent3);
                            break;
                        case "S2347":
                            Intent intent4 = new Intent(context, ZhuanYeBanActivity.class);
                            intent4.putExtra("toolCode", bean.getToolCode());
                            intent4.putExtra("title", "专业班病症取穴");
                            context.startActivity(intent4);
                            break;
                        case "Sf137":
                            Intent intent5 = new Intent(context, ZhuanTiActivity.class);
                            intent5.putExtra("toolCode", bean.getToolCode());
                            intent5.putExtra("title", "疼痛专题");
                            // "Sf137" and "S2357" share ZhuanTiActivity and are told apart only by
                            // type 0 versus 1 and their titles.
                            intent5.putExtra("type", 0);
                            context.startActivity(intent5);
                            break;
                        case "S2357":
                            Intent intent6 = new Intent(context, ZhuanTiActivity.class);
                            intent6.putExtra("toolCode", bean.getToolCode());
                            intent6.putExtra("title", "正骨复位手法");
                            intent6.putExtra("type", 1);
                            context.startActivity(intent6);
                            break;
                        case "S2359":
                            Intent intent7 = new Intent(context, MassageActivity.class);
                            intent7.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent7);
                            break;
                        case "S2361":
                            Intent intent8 = new Intent(context, CommWebActivity.class);
                            // This tool opens a web page by url instead of a native screen, and no
                            // toolCode is passed.
                            intent8.putExtra("url", "http://viewer3d.example");
                            context.startActivity(intent8);
                            break;
                        case "Sddf9":
                            Intent intent9 = new Intent(context, ThreeZhenActivity.class);
                            intent9.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent9);
                            break;
                        case "S2358":
                            Intent intent10 = new Intent(context, DianXueDetailActivity.class);
                            intent10.putExtra("toolCode", bean.getToolCode());
                            context.startActivity(intent10);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills txtName and img through the matching view binding class. It must run before
            // onBindViewHolder touches these fields.
            ButterKnife.bind(this, itemView);
        }
    }

}
