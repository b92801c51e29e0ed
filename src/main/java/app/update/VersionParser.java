package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.model.entity.VersionBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.common.AppConfig;
import app.common.AppPreferences;
import k.w.a.d.a;
import k.w.a.f.f_2;

public class VersionParser implements f_2 {

    public final UpdateEntity parseVersion(String json) {
        com.jess.arms.utils.LogUtils.debugInfo("ArmsHttpLog-Response", "update info ===>" + json);

        Gson gson = new Gson();
        try {
            VersionBean versionBean = gson.fromJson(json, VersionBean.class);
            if (versionBean != null && versionBean.getCode() == 200 && versionBean.getData() != null) {
                if ((Integer.parseInt(versionBean.getData().getVersionNo()) - Integer.parseInt(AppConfig.versionNo)) > 5) {
                    com.jess.arms.utils.LogUtils.debugInfo("ArmsHttpLog-Response", "current app version is backward 3 more version");
                    versionBean.getData().setIsInstall(1);
                }
                AppPreferences.getInstance().setUpdateDesc(versionBean.getData().getVersionDescribe());
                UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.q(versionBean.getData().getIsUpdate() == 1);//如果有新版本:
                updateEntity.t(versionBean.getData().getIsInstall() != 1);
                updateEntity.p(versionBean.getData().getIsInstall() == 1);
                updateEntity.z(Integer.parseInt(versionBean.getData().getVersionNo()));
                updateEntity.A(versionBean.getData().getVersionName());
                updateEntity.y(versionBean.getData().getVersionDescribe());
                updateEntity.o(versionBean.getData().getDowLink());
                updateEntity.u(UpdateManager.getInstance().isForceUpdate());
                updateEntity.w(true);
                updateEntity.x(versionBean.getData().getFileLength());

                UpdateManager.getInstance().setUpdateEntity(updateEntity);
                return updateEntity;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.q(false);
        return updateEntity;

    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void h(String response, @NonNull a callback) throws Exception {
        callback.a(parseVersion(response));
    }

    @Override
    public UpdateEntity g(String response) throws Exception {
        return parseVersion(response);
    }
}
