/* Stand-in for the XUpdate app-update library: follows the download of a new version. */
package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Nothing in these stubs calls it, as no download happens.
 */
public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    /** true lets the library install the file; false means the listener takes care of it. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
