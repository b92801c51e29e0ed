// Stand-in for the app's backend server: the user's own pages — favourites, notices, feedback
// and its replies, notification settings, shipping addresses and the area tree, customer service,
// the merchant store application and its review (data in account.json, kept by user huid).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class AccountRoutes {

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
        store.include("account.json");
    }

    void register(BackendServer s) {
        s.route("user/userInfo/getMyFavorite", true, this::favorites);
        s.route("user/userInfo/getNoticeList", true, this::notices);
        s.route("user/userFeed/getFeedback", true, this::feedback);
        s.route("user/userFeed/getUserFeedBackDic", true, r -> Reply.ok(store.obj("feedbackDic")));
        s.route("user/userFeed/haveFeedbackToday", true, this::haveFeedbackToday);
        s.route("user/userFeed/saveFeedBack", true, this::saveFeedback);
        s.route("user/usr-config/get-details", true, this::config);
        s.route("user/usr-config/save-or-update", true, this::saveConfig);
        s.route("user/userInfo/getMyAddress", true, r -> Reply.ok(addressesOf(r.user)));
        s.route("user/userInfo/addAddress", true, r -> saveAddress(r, true));
        s.route("user/userInfo/updateAddress", true, r -> saveAddress(r, false));
        s.route("user/userInfo/deleteAddress", true, this::deleteAddress);
        s.route("user/userInfo/setDefaultAddress", true, this::setDefaultAddress);
        s.route("common-server/region/allAreas", false, r -> Reply.ok(store.arr("areas")));
        s.route("adver-core/enterpriseWechatConf/get-use", true, this::wechatKf);
        s.route("curriculum/app/store/getStoreApplyList", true, this::storeApplies);
        s.route("curriculum/app/store/getStoreApplyInfo", true, this::storeApply);
        s.route("curriculum/app/store/yopUploadFile", true, this::upload);
        s.route("curriculum/app/store/addOrEditStoreApply", true, this::saveStoreApply);
    }

    private static String huid(JsonObject user) {
        return Store.str(user, "huid");
    }

    /** The entries of a shared list that belong to this user. */
    private JsonArray mine(String list, JsonObject user) {
        JsonArray out = new JsonArray();
        store.owned(list, user).forEach(out::add);
        return out;
    }

    // ---- favourites ----

    /** The user's favourite courses, newest first, as course cards (the fields the home lists carry). */
    private JsonObject favorites(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        JsonArray mine = mine("favorites", r.user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject course = store.course(Store.str(mine.get(i).getAsJsonObject(), "sourceId"));
            if (course == null) {
                continue;
            }
            list.add(HomeRoutes.courseView(course));
        }
        return Reply.ok(Reply.page(list, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    // ---- notices and feedback ----

    /**
     * The platform notices (data.json) and the replies to the user's feedback, newest first;
     * status 1 marks the ones read before this listing, which reads them all.
     */
    private JsonObject notices(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        JsonArray read = Store.arr(r.user, "readNotices");
        for (JsonObject n : Store.objects(store.arr("notices"))) {
            JsonObject o = new JsonObject();
            o.addProperty("newsType", Store.num(n, "newsType", 1));
            o.addProperty("title", Store.str(n, "title"));
            o.addProperty("content", n.has("content") ? Store.str(n, "content") : Store.str(n, "title"));
            o.addProperty("sendTime", Store.str(n, "createDate"));
            o.addProperty("status", read.contains(n.get("id")) ? 1 : 0);
            o.addProperty("nextLink", Store.str(n, "nextLink"));
            o.addProperty("targetTypes", Store.str(n, "targetTypes"));
            o.addProperty("sourceCode", Store.str(n, "sourceCode"));
            list.add(o);
            if (!read.contains(n.get("id"))) {
                read.add(n.get("id"));
            }
        }
        for (JsonObject f : Store.objects(mine("feedbacks", r.user))) {
            if (Store.str(f, "handleContent") == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("newsType", 5);
            o.addProperty("title", "您的反馈已回复");
            o.addProperty("content", Store.str(f, "handleContent"));
            o.addProperty("sendTime", Store.str(f, "handleDate"));
            o.addProperty("status", 1);
            o.addProperty("sourceCode", String.valueOf(Store.num(f, "id", 0)));
            list.add(o);
        }
        JsonArray sorted = new JsonArray();
        Store.objects(list).stream()
                .sorted((a, b) -> Long.compare(Store.time(Store.str(b, "sendTime")), Store.time(Store.str(a, "sendTime"))))
                .forEach(sorted::add);
        return Reply.ok(Reply.page(sorted, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** One of the user's feedbacks with the staff's handling steps. */
    private JsonObject feedback(BackendServer.Req r) {
        JsonObject f = Store.find(mine("feedbacks", r.user), "id", r.param("userFeedId"));
        if (f == null) {
            return Reply.fail(-1, "反馈不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", Store.str(f, "content"));
        o.addProperty("imgs", Store.str(f, "imgs"));
        o.addProperty("createDate", Store.str(f, "createDate"));
        o.addProperty("handleContent", Store.str(f, "handleContent"));
        JsonArray logs = new JsonArray();
        if (Store.str(f, "handleContent") != null) {
            JsonObject log = new JsonObject();
            log.addProperty("content", Store.str(f, "handleContent"));
            log.addProperty("handleContent", Store.str(f, "handleContent"));
            log.addProperty("createDate", Store.str(f, "handleDate"));
            log.add("feedbackWorkAttachmentList", new JsonArray());
            logs.add(log);
        }
        o.add("feedbackWorkLogList", logs);
        return Reply.ok(o);
    }

    private JsonObject haveFeedbackToday(BackendServer.Req r) {
        String today = Store.now().substring(0, 10);
        for (JsonObject f : Store.objects(mine("feedbacks", r.user))) {
            String date = Store.str(f, "createDate");
            if (date != null && date.startsWith(today)) {
                return Reply.ok(true);
            }
        }
        return Reply.ok(false);
    }

    private JsonObject saveFeedback(BackendServer.Req r) {
        JsonObject p = r.bodyObject();
        String content = Store.str(p, "content");
        if (content == null || content.trim().length() < 5) {
            return Reply.fail(-1, "建议和意见最少5个字");
        }
        if (!dicHas("dean_mail_project", Store.str(p, "projectId")) || !dicHas("dean_mail_type", Store.str(p, "quesType"))) {
            return Reply.fail(-1, "请选择项目和问题类型");
        }
        JsonArray all = store.arr("feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.nextId(all, "id"));
        f.addProperty("huid", huid(r.user));
        for (String key : new String[]{"content", "imgs", "realName", "realPhone", "realWechat", "projectId", "quesType", "source"}) {
            if (p.has(key)) {
                f.add(key, p.get(key));
            }
        }
        f.addProperty("createDate", Store.now());
        all.add(f);
        return Reply.ok(null, "提交成功");
    }

    private boolean dicHas(String dic, String value) {
        return value != null && Store.find(Store.arr(store.obj("feedbackDic"), dic), "value", value) != null;
    }

    /** The store application's pictures (the payment provider's copy): numbers the file and answers its address. */
    private JsonObject upload(BackendServer.Req r) {
        CourseRoutes.Multipart form = CourseRoutes.Multipart.parse(r.contentType, r.raw);
        if (form.fileName == null || form.fileSize == 0) {
            return Reply.fail(-1, "请选择文件");
        }
        JsonArray all = store.arr("uploads");
        JsonObject u = new JsonObject();
        u.addProperty("id", Store.nextId(all, "id"));
        u.addProperty("huid", huid(r.user));
        u.addProperty("fileName", form.fileName);
        u.addProperty("size", form.fileSize);
        // Only the file's name and size are kept, not its bytes, so this address is rewritten to
        // the server's /files/ root when sent and then always serves the one placeholder picture,
        // never the uploaded file.
        u.addProperty("filePath", "https://files.example/yop/" + Store.num(u, "id", 0) + "-" + form.fileName);
        all.add(u);
        return Reply.ok(new JsonPrimitive(Store.str(u, "filePath")));
    }

    // ---- notification settings ----

    /** sourceConfig 1 = on, 2 = off; a setting never saved is on. */
    private JsonObject config(BackendServer.Req r) {
        int source = r.intParam("source", 1);
        JsonObject o = new JsonObject();
        o.addProperty("source", source);
        JsonObject saved = store.obj("userConfigs").getAsJsonObject(huid(r.user));
        JsonElement value = saved == null ? null : saved.get(String.valueOf(source));
        o.addProperty("sourceConfig", value == null ? 1 : value.getAsInt());
        return Reply.ok(o);
    }

    private JsonObject saveConfig(BackendServer.Req r) {
        JsonObject p = r.bodyObject();
        int value = Store.num(p, "sourceConfig", -1);
        if (value != 1 && value != 2) {
            return Reply.fail(-1, "参数错误");
        }
        JsonObject configs = store.obj("userConfigs");
        JsonObject saved = configs.getAsJsonObject(huid(r.user));
        if (saved == null) {
            saved = new JsonObject();
            configs.add(huid(r.user), saved);
        }
        saved.addProperty(String.valueOf(Store.num(p, "source", 1)), value);
        return Reply.ok(null, "保存成功");
    }

    // ---- shipping addresses ----

    /** The default address first. */
    private JsonArray addressesOf(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonArray mine = mine("addresses", user);
        for (JsonObject a : Store.objects(mine)) {
            if (Store.num(a, "isDefault", 0) == 1) {
                out.add(a);
            }
        }
        for (JsonObject a : Store.objects(mine)) {
            if (Store.num(a, "isDefault", 0) != 1) {
                out.add(a);
            }
        }
        return out;
    }

    private JsonObject saveAddress(BackendServer.Req r, boolean add) {
        JsonObject p = r.bodyObject();
        JsonObject a;
        if (add) {
            a = new JsonObject();
        } else {
            a = Store.find(mine("addresses", r.user), "id", r.param("id"));
            if (a == null) {
                return Reply.fail(-1, "地址不存在");
            }
        }
        for (String key : new String[]{"consignee", "phone", "province", "city", "area", "address"}) {
            String v = Store.str(p, key);
            if (v == null || v.trim().isEmpty()) {
                if (add) {
                    return Reply.fail(-1, "请填写完整的收货信息");
                }
                continue;
            }
            a.addProperty(key, v.trim());
        }
        boolean isDefault = Store.num(p, "isDefault", add ? 0 : Store.num(a, "isDefault", 0)) == 1;
        markDefault(a, r.user, isDefault || (add && mine("addresses", r.user).size() == 0));
        if (add) {
            JsonArray all = store.arr("addresses");
            a.addProperty("id", Store.nextId(all, "id"));
            a.addProperty("userId", Store.num(r.user, "id", 0));
            a.addProperty("huid", huid(r.user));
            all.add(a);
        }
        return Reply.ok(null, "保存成功");
    }

    private JsonObject deleteAddress(BackendServer.Req r) {
        JsonObject a = Store.find(mine("addresses", r.user), "id", r.param("id"));
        if (a == null) {
            return Reply.fail(-1, "地址不存在");
        }
        store.arr("addresses").remove(a);
        return Reply.ok(null, "删除成功");
    }

    /** Makes the address the user's default (isDefault=1; the others lose it), or no longer the default (0). */
    private JsonObject setDefaultAddress(BackendServer.Req r) {
        JsonObject a = Store.find(mine("addresses", r.user), "id", r.param("id"));
        if (a == null) {
            return Reply.fail(-1, "地址不存在");
        }
        markDefault(a, r.user, r.intParam("isDefault", 1) == 1);
        return Reply.ok(null, "设置成功");
    }

    /** Makes {@code a} the user's default address (the others lose it), or no longer a default. */
    private void markDefault(JsonObject a, JsonObject user, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : Store.objects(mine("addresses", user))) {
                other.addProperty("isDefault", 0);
            }
        }
        a.addProperty("isDefault", isDefault ? 1 : 0);
    }

    // ---- customer service ----

    private JsonObject wechatKf(BackendServer.Req r) {
        JsonObject conf = store.obj("wechatKf").getAsJsonObject(String.valueOf(r.intParam("useScene", 4)));
        return conf == null ? Reply.fail(-1, "暂无客服") : Reply.ok(conf);
    }

    // ---- merchant store application ----

    private JsonObject storeApplies(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : Store.objects(mine("storeApplies", r.user))) {
            JsonObject o = new JsonObject();
            o.addProperty("storeId", Store.num(a, "id", 0));
            o.addProperty("auditStatus", Store.num(a, "auditStatus", 0));
            o.addProperty("auditComments", Store.str(a, "auditComments"));
            list.add(o);
        }
        return Reply.ok(Reply.page(list, 1, 0));
    }

    private JsonObject storeApply(BackendServer.Req r) {
        JsonObject a = Store.find(mine("storeApplies", r.user), "id", r.param("storeId"));
        return a == null ? Reply.fail(-1, "申请不存在") : Reply.ok(a);
    }

    /** A new application, or a change to one not yet passed; either goes (back) to review. */
    private JsonObject saveStoreApply(BackendServer.Req r) {
        JsonObject p = r.bodyObject();
        for (String key : new String[]{"shopSignname", "contactName", "legalMobile", "legalCode"}) {
            String v = Store.str(p, key);
            if (v == null || v.trim().isEmpty()) {
                return Reply.fail(-1, "请填写完整的入驻信息");
            }
        }
        if (!store.useSmsCode(Store.str(p, "legalMobile"), Store.str(p, "legalCode"))) {
            return Reply.fail(-1, "验证码错误或已过期");
        }
        JsonArray all = store.arr("storeApplies");
        JsonObject a = Store.find(mine("storeApplies", r.user), "id", String.valueOf(Store.num(p, "id", 0)));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", Store.nextId(all, "id"));
            a.addProperty("huid", huid(r.user));
            all.add(a);
        } else if (Store.num(a, "auditStatus", 0) == 1) {
            return Reply.fail(-1, "申请已通过审核，无需修改");
        }
        for (java.util.Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("legalCode")) {
                a.add(e.getKey(), e.getValue());
            }
        }
        // 2: in review (1 passed, 3 turned down with comments), as the status screen reads it
        a.addProperty("auditStatus", 2);
        a.remove("auditComments");
        a.addProperty("updateDate", Store.now());
        return Reply.ok(null, "提交成功");
    }
}
