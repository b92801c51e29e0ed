// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler) ResponseErrorListener, written from the
// app's calls: the app's single place that reacts to a failed request.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
