/*
 * Turns the server's version JSON into an XUpdate UpdateEntity through Gson and VersionBean, then
 * shares the outcome. The description goes to AppPreferences for the install dialog, and the
 * entity goes to the UpdateManager singleton. Both parseJson forms delegate to parseVersion, so
 * XUpdate gets the same result either way.
 */
package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.model.entity.VersionBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.common.AppConfig;
import app.common.AppPreferences;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class VersionParser implements IUpdateParser {

    public final UpdateEntity parseVersion(String json) {
        com.jess.arms.utils.LogUtils.debugInfo("ArmsHttpLog-Response", "update info ===>" + json);

        Gson gson = new Gson();
        try {
            VersionBean versionBean = gson.fromJson(json, VersionBean.class);
            // Only a response with code 200 and a data object yields an update; anything else,
            // including malformed JSON, falls through to an entity with no update.
            if (versionBean != null && versionBean.getCode() == 200 && versionBean.getData() != null) {
                // A server version more than 5 above the local one forces the update: 110 against
                // 104 differs by 6 and sets the install flag, while 109 against 104 does not.
                // Non-numeric version strings throw NumberFormatException, which the catch below
                // does not handle.
                if ((Integer.parseInt(versionBean.getData().getVersionNo()) - Integer.parseInt(AppConfig.versionNo)) > 5) {
                    com.jess.arms.utils.LogUtils.debugInfo("ArmsHttpLog-Response", "current app version is backward 3 more version");
                    versionBean.getData().setIsInstall(1);
                }
                AppPreferences.getInstance().setUpdateDesc(versionBean.getData().getVersionDescribe());
                UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.setHasUpdate(versionBean.getData().getIsUpdate() == 1);//如果有新版本:
                // The install flag makes the update both forced and not ignorable; every other
                // value leaves it optional.
                updateEntity.setIsIgnorable(versionBean.getData().getIsInstall() != 1);
                updateEntity.setForce(versionBean.getData().getIsInstall() == 1);
                updateEntity.setVersionCode(Integer.parseInt(versionBean.getData().getVersionNo()));
                updateEntity.setVersionName(versionBean.getData().getVersionName());
                updateEntity.setUpdateContent(versionBean.getData().getVersionDescribe());
                updateEntity.setDownloadUrl(versionBean.getData().getDowLink());
                // Silent mode follows the forced flag of the most recent UpdateManager.checkUpdate
                // call.
                updateEntity.setIsSilent(UpdateManager.getInstance().isForceUpdate());
                updateEntity.setShowNotification(true);
                updateEntity.setSize(versionBean.getData().getFileLength());

                UpdateManager.getInstance().setUpdateEntity(updateEntity);
                return updateEntity;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(false);
        return updateEntity;

    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    @Override
    public void parseJson(String response, @NonNull IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(parseVersion(response));
    }

    @Override
    public UpdateEntity parseJson(String response) throws Exception {
        return parseVersion(response);
    }
}
