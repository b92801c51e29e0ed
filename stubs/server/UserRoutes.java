// Stand-in for the app's backend server: login with a WeChat code, accounts, user info, phone
// binding by SMS code, agreements and account closure (user/... paths).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class UserRoutes {

    private final Store store;

    UserRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("user/user/auth/userAppAuthLogin", false, this::login);
        s.route("user/user/auth/checkUser", true, this::checkUser);
        s.route("user/user/auth/selectAccount", true, this::selectAccount);
        s.route("user/userInfo/getUserByHuId", true, r -> Reply.ok(userView(r.user, r.user, false)));
        s.route("user/userInfo/getMyToolNumber", true, this::toolNumbers);
        s.route("user/userAgreement/loginAgreement", false, this::agreement);
        s.route("user/country/getCode", false, r -> Reply.ok(store.arr("countryCodes")));
        s.route("user/userSms/sendCode", true, this::sendCode);
        s.route("user/user/auth/loginBindPhone", true, r -> bindPhone(r, true));
        s.route("user/userSms/reBindingPhone", true, r -> bindPhone(r, false));
        s.route("user/user/signUp/isClosed", true, r -> Reply.ok(Store.num(r.user, "closing", 0) == 1));
        s.route("user/user/signUp/createClose", true, this::createClose);
        s.route("user/user/signUp/stopClose", true, this::stopClose);
    }

    /**
     * Trades a WeChat auth code for the selected account of that WeChat identity (created on first
     * login) and a new token. Codes listed in data.json "wechatAuth" stand for known WeChat users;
     * any other code stands for a new one.
     */
    private JsonObject login(BackendServer.Req r) {
        String code = r.param("code");
        if (code == null || code.trim().isEmpty()) {
            return Reply.fail(-1, "微信授权失败，请重试");
        }
        JsonObject auth = store.obj("wechatAuth");
        JsonObject identity = auth.getAsJsonObject(code);
        if (identity == null) {
            identity = new JsonObject();
            identity.addProperty("openId", "o_" + code);
            identity.addProperty("unionId", "u_" + code);
            identity.addProperty("nickName", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
            identity.addProperty("headUrl", "");
            auth.add(code, identity);
        }
        String unionId = Store.str(identity, "unionId");
        List<JsonObject> accounts = store.accountsOf(unionId);
        JsonObject user = null;
        for (JsonObject a : accounts) {
            if (Store.num(a, "selected", 0) == 1) {
                user = a;
            }
        }
        if (user == null && !accounts.isEmpty()) {
            user = accounts.get(0);
        }
        if (user == null) {
            user = newUser(identity);
        }
        user.addProperty("updateDate", Store.now());
        String deviceToken = r.param("deviceToken");
        if (deviceToken != null && !deviceToken.isEmpty()) {
            user.addProperty("deviceToken", deviceToken);
        }
        store.issueToken(user);
        return Reply.ok(userView(user, user, true), "登录成功");
    }

    private JsonObject newUser(JsonObject identity) {
        JsonArray users = store.arr("users");
        JsonObject user = new JsonObject();
        int puid = Store.nextId(users, "puid");
        user.addProperty("id", Store.nextId(users, "id"));
        user.addProperty("puid", puid);
        user.addProperty("huid", "HX" + (100000 + puid));
        user.addProperty("openId", Store.str(identity, "openId"));
        user.addProperty("unionId", Store.str(identity, "unionId"));
        user.addProperty("nickName", Store.str(identity, "nickName"));
        user.addProperty("headUrl", Store.str(identity, "headUrl"));
        user.addProperty("phone", "");
        user.addProperty("selected", 1);
        users.add(user);
        return user;
    }

    /** All accounts of the caller's WeChat identity; isCurrentLogin marks the caller's own. */
    private JsonObject checkUser(BackendServer.Req r) {
        JsonObject of = store.userByHuid(r.param("huid"));
        if (of == null) {
            of = r.user;
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : store.accountsOf(Store.str(of, "unionId"))) {
            list.add(userView(a, r.user, false));
        }
        return Reply.ok(list);
    }

    /**
     * Makes the account marked selected the one later WeChat logins use. Choosing the account the
     * caller is already signed in as answers -4004; otherwise the caller's session ends.
     */
    private JsonObject selectAccount(BackendServer.Req r) {
        JsonObject chosen = null;
        if (r.body != null && r.body.isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (item != null && Store.num(item, "selected", 0) == 1) {
                    chosen = store.userByHuid(Store.str(item, "huid"));
                }
            }
        }
        String unionId = Store.str(r.user, "unionId");
        if (chosen == null || unionId == null || !unionId.equals(Store.str(chosen, "unionId"))) {
            return Reply.fail(-1, "请选择要登录的账号");
        }
        for (JsonObject a : store.accountsOf(unionId)) {
            a.addProperty("selected", a == chosen ? 1 : 0);
        }
        if (chosen == r.user) {
            return Reply.fail(-4004, "当前已登录该账号");
        }
        store.dropToken(r.user);
        return Reply.ok(userView(chosen, null, false), "切换成功，请重新登录");
    }

    private JsonObject toolNumbers(BackendServer.Req r) {
        JsonObject u = r.user;
        JsonObject o = new JsonObject();
        o.addProperty("medicalCardNumber", Store.arr(u, "medicalCards").size());
        o.addProperty("certificateNumber", Store.arr(u, "certificates").size());
        o.addProperty("honorNumber", Store.arr(u, "honors").size());
        int coupons = 0;
        for (JsonObject c : Store.objects(Store.arr(u, "coupons"))) {
            if (Store.num(c, "used", 0) == 0) {
                coupons++;
            }
        }
        o.addProperty("couponNumber", coupons);
        int unread = 0;
        for (JsonObject n : Store.objects(store.arr("notices"))) {
            if (!Store.arr(u, "readNotices").contains(n.get("id"))) {
                unread++;
            }
        }
        o.addProperty("newsNumber", unread);
        return Reply.ok(o);
    }

    private JsonObject agreement(BackendServer.Req r) {
        JsonObject a = store.obj("agreements").getAsJsonObject(String.valueOf(r.intParam("types", -1)));
        if (a == null) {
            return Reply.fail(-1, "协议不存在");
        }
        return Reply.ok(a);
    }

    /** No SMS can be sent from here: the code is printed to stderr instead. */
    private JsonObject sendCode(BackendServer.Req r) {
        String phone = Store.str(r.bodyObject(), "sendPhone");
        if (phone == null || !phone.matches("\\d{5,15}")) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        String code = store.issueSmsCode(phone);
        System.err.println("[server] SMS code for " + phone + ": " + code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Binds (first time) or changes the caller's phone after checking the SMS code sent to it. */
    private JsonObject bindPhone(BackendServer.Req r, boolean firstBind) {
        JsonObject p = r.bodyObject();
        String phone = Store.str(p, "phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.fail(-1, "请输入手机号");
        }
        String current = Store.str(r.user, "phone");
        if (firstBind && current != null && !current.isEmpty()) {
            return Reply.fail(-1, "账号已绑定手机号");
        }
        for (JsonObject other : Store.objects(store.arr("users"))) {
            if (other != r.user && phone.equals(Store.str(other, "phone"))) {
                return Reply.fail(-303, "该手机号已绑定其他账号");
            }
        }
        if (!store.useSmsCode(phone, Store.str(p, "code"))) {
            return Reply.fail(-1, "验证码错误或已过期");
        }
        r.user.addProperty("phone", phone);
        String phoneCode = Store.str(p, "phoneCode");
        if (phoneCode != null) {
            r.user.addProperty("phoneCode", phoneCode);
        }
        return Reply.ok(null, firstBind ? "绑定成功" : "更换成功");
    }

    private JsonObject createClose(BackendServer.Req r) {
        r.user.addProperty("closing", 1);
        r.user.add("closeRequest", r.bodyObject());
        r.user.addProperty("closeDate", Store.now());
        return Reply.ok(null, "注销申请已提交");
    }

    private JsonObject stopClose(BackendServer.Req r) {
        r.user.addProperty("closing", 0);
        r.user.remove("closeRequest");
        r.user.remove("closeDate");
        return Reply.ok(null, "已取消注销");
    }

    /** A user as UserInfoBean reads it; the token only when just issued. */
    JsonObject userView(JsonObject u, JsonObject caller, boolean withToken) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "puid", "huid", "openId", "unionId", "nickName", "headUrl",
                "phone", "updateDate", "selected", "nearSignCourse", "nearStudyCourse"}) {
            if (u.has(key)) {
                o.add(key, u.get(key));
            }
        }
        if (withToken) {
            o.addProperty("token", Store.str(u, "token"));
        }
        o.addProperty("isCurrentLogin", caller == u ? 1 : 0);
        o.addProperty("nearSignCourseName", courseName(Store.str(u, "nearSignCourse")));
        o.addProperty("nearStudyCourseName", courseName(Store.str(u, "nearStudyCourse")));
        String phone = Store.str(u, "phone");
        if (phone != null && !phone.isEmpty()) {
            JsonObject bind = new JsonObject();
            bind.addProperty("phone", phone);
            o.add("bindPhoneInfo", bind);
        }
        return o;
    }

    private String courseName(String code) {
        JsonObject c = store.course(code);
        return c == null ? null : Store.str(c, "curriculumName");
    }
}
