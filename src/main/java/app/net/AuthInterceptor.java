/*
 * Hooks every HTTP exchange: before a request it overwrites headers with those from HeaderUtils,
 * and after a response it parses the business code from the body text. Codes -510, -501 and -502
 * clear the session and stored preferences and open login. Code -403 clears the same, opens
 * ForbidActivity and returns null instead of the response, and other codes pass through. The lock
 * taken in redirectToLogin is released in the finally of onHttpResultResponse, so redirects from
 * concurrent responses run one at a time.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.curriculum.activity.ForbidActivity;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.user.login.LoginActivity;

import java.util.concurrent.locks.ReentrantLock;

import app.core.ServerConfig;
import app.common.AppPreferences;
import app.common.ToastUtils2;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.AppManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements GlobalHttpHandler {

    public ReentrantLock lock = new ReentrantLock();
    public Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String msg, @NonNull Interceptor.Chain chain, @NonNull Response originalResponse) {
        if (TextUtils.isEmpty(msg)){
            return  originalResponse;
        }

        try {
            // A body that does not parse as BaseResponse JSON throws here; the outer catch prints
            // it and the original response is returned.
            int statusCode = ToastUtils2.obtainAppComponent(context).gson().fromJson(msg,BaseResponse.class).getCode();
            switch (statusCode) {
                case -510:
                    redirectToLogin("您的账号已在异地登录");
                    break;
                case -501:
                case -502:
                    redirectToLogin("");
                    break;
                case -403:
                    try {
                        // 清空本地缓存
                        AppPreferences.getInstance().resetPreservingFlags();
                        // 清空缓存用户信息
                        ServerConfig.SessionData.clearSession();

                        // Starts ForbidActivity only when none is alive, so several -403 responses
                        // open it once.
                        if (!AppManager.getAppManager().activityClassIsLive(ForbidActivity.class)) {
                            com.jess.arms.utils.ArmsUtils.startActivity(new Intent(context, ForbidActivity.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Unlocks only if this thread holds the lock, because ReentrantLock.unlock throws
            // IllegalMonitorStateException otherwise; responses that never reached redirectToLogin
            // skip the unlock.
            if (null != lock && lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }

        return originalResponse;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Request.Builder builder = request.newBuilder().headers(HeaderUtils.withHeaders(request.headers().newBuilder()));
        return builder.build();
    }

    /**
     * Returns with the lock still held, leaving the caller's finally to release it. Only a
     * non-empty msg, as -510 passes, adds the msg extra. The one-second sleep keeps the lock, so
     * another thread reaching a redirect code waits in lock() meanwhile. An interrupt goes to the
     * caller's catch, and the lock is still released.
     */
    public final void redirectToLogin(String msg) throws InterruptedException {
        // 重新登录
        lock.lock();
        // 清空缓存用户信息
        ServerConfig.SessionData.clearSession();

        // 清空本地缓存
        AppPreferences.getInstance().resetPreservingFlags();

        Intent intent = new Intent(context, LoginActivity.class);
        if (!TextUtils.isEmpty(msg)) {
            intent.putExtra("msg", msg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);

        AppManager.getAppManager().killAll(LoginActivity.class);

        Thread.sleep(1000);
    }
}
