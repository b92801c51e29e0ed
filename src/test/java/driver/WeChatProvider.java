/*
 * Records each query the app sends to WeChat's provider as the URI followed by its selection
 * arguments. The list is static, so every instance adds to the same list, and it is safe to read
 * while queries arrive. Every call answers null or 0, so the app never gets data back from WeChat.
 */
package driver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * WeChat's side of the provider its SDK talks to (com.tencent.mm.sdk.comm.provider), installed
 * with WeChat by {@link Device#installWeChat()}: it answers nothing and records what the app's
 * requests ask of WeChat, oldest first.
 */
public class WeChatProvider extends ContentProvider {
    public static final List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Queries on /sharedpref are left out, so the list holds only the app's requests; a query
        // with null args is recorded ending in "null".
        if (!"/sharedpref".equals(uri.getPath())) {
            queries.add(uri + " " + java.util.Arrays.toString(args));
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
