/*
 * Turns request errors into user toasts. Each throwable is logged under the Catch-Error tag, and
 * its type then picks a toast for an unknown host, a socket timeout or a parse failure. Retrofit
 * HTTP errors go through getHttpErrorMessage, which chooses the toast by status code.
 */
package app.net;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.common.ToastUtils2;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        timber.log.Timber.tag("Catch-Error").w(t);
        String message = null;
        // A null throwable fails every instanceof check below, so no toast is shown for it.
        if (t != null) {
            message = t.getMessage();
        }
        // The branches are exclusive and checked in order; a type matching none, such as
        // IllegalStateException, gets no toast.
        if (t instanceof UnknownHostException) {
            showToast(context, "当前网络不可用");
        } else if (t instanceof SocketTimeoutException) {
            showToast(context, "请求网络超时");
        } else if (t instanceof HttpException) {
            HttpException cause = (HttpException)t;
            message = getHttpErrorMessage(context, cause);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            showToast(context, "数据解析错误");
        }

        if (t instanceof NullPointerException) {
        }
    }

    /**
     * Only 500, 404, 403 and 307 show a toast, each with a fixed text that is also returned. Any
     * other code, for example 401, returns the HTTP reason phrase from cause.message() without a
     * toast.
     */
    public final String getHttpErrorMessage(Context context, HttpException cause) {
        String message;
        if (cause.code() == 500) {
            message = "服务器异常,操作失败";
            showToast(context, message);
        } else if (cause.code() == 404) {
            message = "请求地址不存在";
            showToast(context, message);
        } else if (cause.code() == 403) {
            message = "请求被服务器拒绝";
            showToast(context, message);
        } else if (cause.code() == 307) {
            message = "请求被重定向到其他页面";
            showToast(context, message);
        } else {
            message = cause.message();
        }
        return message;
    }

    /**
     * Toast
     * @param context
     * @param message
     */
    public final void showToast(Context context, String message){
        ToastUtils2.showToast(context,message);
    }
}
