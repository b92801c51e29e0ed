/*
 * Answers media queries as the phone's gallery would: any query gets a one-row cursor whose _data
 * column holds the picture path when the URI contains "images" and the video path otherwise, with
 * a duration of 5000 for either; getType picks the MIME type by the same test, and writes change
 * nothing.
 */
package driver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The phone's gallery as MediaStore answers the app: one picture and one video the user has.
 * Register it for the "media" authority after setting the files.
 */
public class Gallery extends ContentProvider {
    /**
     * Both fields are read on every query and not copied when the provider is created, so tests
     * may set or change them at any time before the app queries; one left unset gives a null
     * _data.
     */
    public static String picture;
    public static String video;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "duration"});
        // Projection, selection and sort are ignored, so the app always gets both columns in this
        // order, e.g. a query on an images URI gives [picture, 5000].
        cursor.addRow(new Object[]{isImages(uri) ? picture : video, 5000L});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return isImages(uri) ? "image/jpeg" : "video/mp4";
    }

    private static boolean isImages(Uri uri) {
        return uri.toString().contains("images");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
