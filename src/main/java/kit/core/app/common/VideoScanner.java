/*
 * Reads video paths and durations from the media store on a background thread and turns each row
 * into a LocalVideoModel. scan returns a cold Observable: nothing is queried until someone
 * subscribes, and each subscription runs the query again.
 */
package kit.core.app.common;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.app.hongxinglin.ui.model.entity.LocalVideoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the videos in the device media store, newest first, skipping entries whose file is gone.
 * The query runs on the io scheduler and the list is delivered on the main thread.
 */
public final class VideoScanner {

    private VideoScanner() {
    }

    public static Observable<ArrayList<LocalVideoModel>> scan(Context context) {
        // The application context lives as long as the process, so the observable keeps no
        // activity alive while the query runs later on an io thread.
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> query(appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<LocalVideoModel> query(Context context) {
        ArrayList<LocalVideoModel> videos = new ArrayList<>();
        // Column order here is what getString(0) and getLong(1) below depend on.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Gson gson = new Gson();
        // try-with-resources closes the cursor on every path, including the early return and an
        // exception.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // The resolver can return null, for example when the provider is missing; that gives
            // an empty list.
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Media store rows can outlive their files; such rows are skipped so the list
                // shows only files that exist.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                // The model has no setters; it is filled the way the app fills its other beans.
                JsonObject json = new JsonObject();
                json.addProperty("videoPath", path);
                // The duration is copied as the media store stores it, with no unit conversion.
                json.addProperty("duration", cursor.getLong(1));
                videos.add(gson.fromJson(json, LocalVideoModel.class));
            }
        }
        return videos;
    }
}
