/*
 * Handles UMeng push messages by reading the custom JSON payload and opening a screen.
 * parseCustomMessage first tries the flat UMCustomMsgBean shape and falls back to
 * parseWrappedMessage, which tries two wrapped shapes. A non-empty sort link opens
 * UriDispatchActivity. Otherwise, jump type 0 with a source id opens a course detail. Any
 * exception is caught and logged, so a bad payload just opens nothing.
 */
package app.umeng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.hongxinglin.ui.model.entity.UMCostormBean;
import com.app.hongxinglin.ui.model.entity.UMCostormMsgNew;
import com.app.hongxinglin.ui.model.entity.UMCustomMsgBean;
import com.app.hongxinglin.ui.webview.UriDispatchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.message.entity.UMessage;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import app.core.ServerConfig;
import app.curriculum.nav.CourseNavigator;

public class PushMessageHandler {
  public static String logTag = "UmConfig";
  public static Gson gson = new Gson();

  public static void handleMessage(UMessage msg, Context context) {
    LogUtils.debugInfo(logTag,gson.toJson(msg));

    String custom = msg.custom;
    TextUtils.isEmpty(custom);
    if (!TextUtils.isEmpty(custom)) {
      LogUtils.debugInfo(logTag,custom);
      try {
          // bean is null when no shape parses, and the exception that follows is caught below like
          // any other failure.
          UMCustomMsgBean bean = parseCustomMessage(custom);
          if (!TextUtils.isEmpty(bean.getSortLink())) {
            Intent i = new Intent(context, UriDispatchActivity.class);
            String url = bean.getSortLink();
            // Links that do not start with http are treated as codes. For example, "abc" becomes
            // the server URL plus "/jump?dm=abc".
            if (!url.startsWith("http")) {
              url = ServerConfig.getServerUrl() + "/jump?dm=" + url;
            }
            i.putExtra("url", url);
            ArmsUtils.startActivity(i);
          } else if (bean.getJumpType() == 0 && !TextUtils.isEmpty(bean.getSourceId())) {
            // The source is passed on plus one, so 0 becomes 1.
            CourseNavigator.INSTANCE.openCurriculumDetail(context,bean.getSourceId(),bean.getSource() + 1);
          }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // 解析外层包装的消息体
  public static UMCustomMsgBean parseWrappedMessage(String json) {
    Gson gson = new Gson();
    try {
      // First wrapped shape: body.custom is parsed a second time as UMCustomMsgBean.
      UMCostormBean msg = gson.fromJson(json, UMCostormBean.class);
      return gson.fromJson(msg.getBody().getCustom(),UMCustomMsgBean.class);
    } catch (com.google.gson.JsonSyntaxException ex) {
      try {
        // Second wrapped shape: body.custom is already deserialized as UMCustomMsgBean and is
        // returned as is.
        UMCostormMsgNew msgNew = gson.fromJson(json, UMCostormMsgNew.class);
        return msgNew.getBody().getCustom();
      } catch (com.google.gson.JsonSyntaxException ex1) {
        // 无法解析的数据格式
      }
    }
    return null;
  }

  public static UMCustomMsgBean parseCustomMessage(String json) {
    Gson gson = new Gson();
    try {
      // A JsonSyntaxException means the payload is not the flat shape, so the wrapped shapes are
      // tried next.
      return gson.fromJson(json, UMCustomMsgBean.class);
    } catch (com.google.gson.JsonSyntaxException ex) {
      return parseWrappedMessage(json);
    }
  }
}
