// Stand-in for the app's backend server: the response envelope the app's BaseResponse and PageBean read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Reply {

    private Reply() {
    }

    static JsonObject ok(JsonElement data) {
        return ok(data, "操作成功");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(boolean value) {
        return ok(new JsonPrimitive(value));
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** A PageBean: the requested page of {@code all} (pages count from 1; 0 is read as 1) and the total. */
    static JsonObject page(JsonArray all, int page, int pageSize) {
        JsonObject o = new JsonObject();
        o.add("data", slice(all, page, pageSize));
        o.addProperty("total", all.size());
        return o;
    }

    /** The requested page of {@code all}; a page size below 1 means everything. */
    static JsonArray slice(JsonArray all, int page, int pageSize) {
        if (pageSize < 1) {
            return all;
        }
        int from = (Math.max(page, 1) - 1) * pageSize;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
