// Stand-in for the app's backend server: orders (create, list, detail, pay through the WeChat
// mini program, cancel, confirm receipt, after-sale), parcel tracking and coupons, with their data
// in orders.json. Payment never completes here: payOrder only hands out the mini-program page, and
// only a test's own call to markPaid marks an order paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderRoutes {

    /** Course keys the server keeps for itself (as HomeRoutes leaves them out). */
    private static final String[] COURSE_INTERNAL = {"lessons", "labels", "categoryId", "promotion", "teacherId", "createDate", "studyTypes"};
    /** Order keys the server keeps for itself. */
    private static final String[] ORDER_INTERNAL = {"huid", "curriculumCode", "couponId", "createdMinutesAgo", "payType", "transactionNo", "addressId"};

    private final Store store;

    OrderRoutes(Store store) {
        this.store = store;
        store.include("orders.json");
        // Orders in the data file placed some minutes ago get their time from the server's start.
        for (JsonObject o : Store.objects(store.arr("orders"))) {
            if (o.has("createdMinutesAgo")) {
                long at = System.currentTimeMillis() - Store.num(o, "createdMinutesAgo", 0) * 60_000L;
                o.addProperty("createDate", new SimpleDateFormat(Store.DATE_FORMAT).format(new Date(at)));
                o.remove("createdMinutesAgo");
            }
        }
        // Coupons the data file gives users join the coupons their account already holds.
        for (JsonObject uc : Store.objects(store.arr("userCoupons"))) {
            JsonObject user = store.userByHuid(Store.str(uc, "huid"));
            if (user != null && userCoupon(user, Store.num(uc, "id", 0)) == null) {
                JsonObject c = uc.deepCopy();
                c.remove("huid");
                Store.arr(user, "coupons").add(c);
            }
        }
    }

    void register(BackendServer s) {
        s.route("order/order/getOrderList", true, this::orderList);
        s.route("order/order/getOrderDetail", true, this::orderDetail);
        s.route("order/order/genderOrder", true, this::createOrder);
        s.route("order/order/payOrder", true, this::payOrder);
        s.route("order/order/cancelOrder", true, this::cancelOrder);
        s.route("order/order/confirmReceiving", true, this::confirmReceiving);
        s.route("order/order/getUserCoupons", true, this::couponsForCourse);
        s.route("studytool/logistics/getDeliveryInfo", true, this::deliveryInfo);
        s.route("studytool/logistics/getList", true, this::deliveryList);
        s.route("order/coupon/getCouponList", true, this::couponList);
        s.route("order/coupon/getCouponInfoById", true, this::couponInfo);
        s.route("order/coupon/getCurrBycouponId", true, this::couponCourses);
        s.route("order/coupon/getIsGetCoupon", true, this::couponClaimable);
        s.route("order/coupon/getCoupon", true, this::claimCoupon);
    }

    // ---- payment (outside the app: the mini program) ----

    /**
     * What the payment side reports once a payment has really gone through: the order becomes
     * paid (1 when something is to be shipped, else 5 done), its coupon is used and its course is
     * the user's. Called by tests only; no API path reaches it.
     */
    public static boolean markPaid(Store store, String orderNo) {
        synchronized (store) {
            JsonObject o = Store.find(store.arr("orders"), "orderNo", orderNo);
            if (o == null || Store.num(o, "orderStatus", -1) != 0) {
                return false;
            }
            o.addProperty("orderStatus", Store.arr(o, "goods").size() > 0 ? 1 : 5);
            o.addProperty("payPrice", o.get("orderPrice").getAsDouble());
            o.addProperty("payDate", Store.now());
            o.addProperty("payType", 0);
            o.addProperty("transactionNo", "WX" + orderNo);
            JsonObject user = store.userByHuid(Store.str(o, "huid"));
            if (user != null) {
                JsonObject coupon = new OrderRoutes.Coupons(store).owned(user, Store.num(o, "couponId", 0));
                if (coupon != null) {
                    coupon.addProperty("used", 1);
                }
                JsonObject all = store.obj("courseSignUps");
                JsonArray mine = all.getAsJsonArray(Store.str(user, "huid"));
                if (mine == null) {
                    mine = new JsonArray();
                    all.add(Store.str(user, "huid"), mine);
                }
                JsonPrimitive code = new JsonPrimitive(Store.str(o, "curriculumCode"));
                if (store.course(code.getAsString()) != null && !mine.contains(code)) {
                    mine.add(code);
                }
            }
            return true;
        }
    }

    /** Every order the server holds (for tests to read what the app changed). */
    public static JsonArray orders(Store store) {
        return store.arr("orders");
    }

    /** Whether the user (huid) holds the coupon (for tests to read what the app changed). */
    public static boolean holdsCoupon(Store store, String huid, int couponId) {
        JsonObject user = store.userByHuid(huid);
        return user != null && userCoupon(user, couponId) != null;
    }

    // ---- orders ----

    /**
     * The user's orders, newest first. status: an order status (0 unpaid, 1 to ship, 2 to
     * receive, 5 done...), 8 those with an after-sale, none for all. Pages count from 1.
     */
    private JsonObject orderList(BackendServer.Req r) {
        String status = r.param("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine(r.user)) {
            if (status == null || status.isEmpty()
                    || ("8".equals(status) ? o.has("afterSalesDTO") : String.valueOf(Store.num(o, "orderStatus", -1)).equals(status))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> String.valueOf(Store.str(b, "createDate")).compareTo(String.valueOf(Store.str(a, "createDate"))));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(view(o));
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject orderDetail(BackendServer.Req r) {
        JsonObject o = order(r);
        return o == null ? Reply.fail(-1, "订单不存在") : Reply.ok(view(o));
    }

    /**
     * A new unpaid order for one course: refused when the course is already the user's (-204),
     * not for sale (-205; a free course is ordered only when it collects its sign-up form before
     * ordering, collectionMethod 1), an unpaid order for it exists (-301), an address is needed
     * and missing, or the coupon does not apply. The price is the course price less the coupon.
     */
    private JsonObject createOrder(BackendServer.Req r) {
        JsonObject p = r.bodyObject();
        JsonArray details = p.getAsJsonArray("orderDetails");
        if (details == null || details.size() == 0 || !details.get(0).isJsonObject()) {
            return Reply.fail(-1, "订单商品不能为空");
        }
        String code = Store.str(details.get(0).getAsJsonObject(), "sourceId");
        JsonObject c = store.course(code);
        if (c == null || Store.num(c, "isShow", 1) != 1) {
            return Reply.fail(-205, "课程不存在或已下架");
        }
        JsonObject form = c.getAsJsonObject("collectionInfo");
        if (Store.num(c, "sellMethod", 0) != 1 && (form == null || Store.num(form, "collectionMethod", 0) != 1)) {
            return Reply.fail(-205, "该课程无需购买");
        }
        JsonArray signed = store.obj("courseSignUps").getAsJsonArray(Store.str(r.user, "huid"));
        if (signed != null && signed.contains(new JsonPrimitive(code))) {
            return Reply.fail(-204, "您已购买该课程");
        }
        for (JsonObject o : mine(r.user)) {
            if (code.equals(Store.str(o, "curriculumCode")) && Store.num(o, "orderStatus", -1) == 0) {
                return Reply.fail(-301, "您有未支付的订单");
            }
        }
        if (Store.num(c, "isLogistics", 0) == 1 && Store.num(p, "addressId", 0) == 0) {
            return Reply.fail(-1, "请填写收货地址");
        }
        double price = coursePrice(c);
        double pay = price;
        int couponId = Store.num(p, "couponId", 0);
        if (couponId != 0) {
            Coupons coupons = new Coupons(store);
            JsonObject owned = coupons.owned(r.user, couponId);
            if (owned == null || !coupons.appliesTo(owned, coupons.def(couponId), c)) {
                return Reply.fail(-1, "优惠券不可用");
            }
            pay = Math.max(0, price - coupons.def(couponId).get("faceAmount").getAsDouble());
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", "HX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", store.arr("orders").size() + 1));
        o.addProperty("huid", Store.str(r.user, "huid"));
        o.addProperty("curriculumCode", code);
        o.addProperty("orderStatus", 0);
        o.addProperty("orderPrice", pay);
        o.addProperty("payPrice", 0);
        o.addProperty("couponId", couponId);
        o.addProperty("addressId", Store.num(p, "addressId", 0));
        o.addProperty("createDate", Store.now());
        o.add("shopName", c.get("shopName"));
        o.addProperty("shopImg", "");
        JsonObject d = new JsonObject();
        d.addProperty("sourceId", code);
        d.addProperty("source", 0);
        d.addProperty("buyNum", 1);
        d.addProperty("isEvaluate", 0);
        d.add("goodsImg", c.get("curriculumCover"));
        d.add("goodsName", c.get("curriculumName"));
        d.addProperty("totalAmount", price);
        JsonArray ds = new JsonArray();
        ds.add(d);
        o.add("orderDetails", ds);
        o.add("goods", new JsonArray());
        store.arr("orders").add(o);
        JsonObject result = new JsonObject();
        result.add("orderNo", o.get("orderNo"));
        result.add("payOrderVo", miniProgram(o));
        return Reply.ok(result);
    }

    /**
     * The mini-program page that takes the payment of an unpaid order. Nothing is paid here: the
     * order stays unpaid until the payment side reports it (markPaid).
     */
    private JsonObject payOrder(BackendServer.Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(-1, "订单不存在");
        }
        if (Store.num(o, "orderStatus", -1) != 0) {
            return Reply.fail(-1, "订单状态已变更，无需支付");
        }
        // Nothing to pay (a coupon covers the price): the order is paid at once.
        if (o.get("orderPrice").getAsDouble() <= 0) {
            markPaid(store, Store.str(o, "orderNo"));
            return Reply.ok(null, "支付成功");
        }
        return Reply.ok(miniProgram(o));
    }

    /** Only an unpaid order can be cancelled; it becomes 6 (cancelled). */
    private JsonObject cancelOrder(BackendServer.Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(-1, "订单不存在");
        }
        if (Store.num(o, "orderStatus", -1) != 0) {
            return Reply.fail(-1, "该订单不能取消");
        }
        o.addProperty("orderStatus", 6);
        return Reply.ok(null, "取消成功");
    }

    /** Only a shipped order (2) can be confirmed received; it becomes 5 (done). */
    private JsonObject confirmReceiving(BackendServer.Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(-1, "订单不存在");
        }
        if (Store.num(o, "orderStatus", -1) != 2) {
            return Reply.fail(-1, "订单尚未发货");
        }
        o.addProperty("orderStatus", 5);
        return Reply.ok(null, "收货成功");
    }

    /** The user's usable coupons for a course (sourceCode), largest discount first. */
    private JsonObject couponsForCourse(BackendServer.Req r) {
        JsonObject c = store.course(r.param("sourceCode"));
        JsonArray out = new JsonArray();
        if (c == null) {
            return Reply.ok(out);
        }
        Coupons coupons = new Coupons(store);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject owned : Store.objects(Store.arr(r.user, "coupons"))) {
            JsonObject def = coupons.def(Store.num(owned, "id", 0));
            if (def != null && coupons.appliesTo(owned, def, c)) {
                list.add(coupons.view(owned, def));
            }
        }
        list.sort((a, b) -> Double.compare(b.get("faceAmount").getAsDouble(), a.get("faceAmount").getAsDouble()));
        list.forEach(out::add);
        return Reply.ok(out);
    }

    // ---- parcels ----

    /**
     * The tracking steps of one parcel, newest first. expressCode is the parcel number, or
     * "number:last four digits of the receiver's phone"; a tail that is not the receiver's finds
     * nothing.
     */
    private JsonObject deliveryInfo(BackendServer.Req r) {
        String code = String.valueOf(r.param("expressCode"));
        int colon = code.indexOf(':');
        JsonObject ship = Store.find(store.arr("shipments"), "expressNo", colon < 0 ? code : code.substring(0, colon));
        JsonArray out = new JsonArray();
        if (ship == null || (colon >= 0 && !String.valueOf(Store.str(ship, "phone")).endsWith(code.substring(colon + 1)))) {
            return Reply.ok(out);
        }
        List<JsonObject> traces = Store.objects(Store.arr(ship, "traces"));
        for (int i = traces.size() - 1; i >= 0; i--) {
            JsonObject t = traces.get(i).deepCopy();
            t.addProperty("first", i == traces.size() - 1);
            t.addProperty("last", i == 0);
            out.add(t);
        }
        return Reply.ok(out);
    }

    /** The parcels sent to a phone number; offset is the page (from 1), limit its size. */
    private JsonObject deliveryList(BackendServer.Req r) {
        String phone = r.param("phone");
        JsonArray out = new JsonArray();
        for (JsonObject ship : Store.objects(store.arr("shipments"))) {
            if (phone != null && phone.equals(Store.str(ship, "phone"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"receiptName", "projectName", "expressNo", "expressCompany"}) {
                    o.add(key, ship.get(key));
                }
                out.add(o);
            }
        }
        return Reply.ok(Reply.slice(out, r.intParam("offset", 1), r.intParam("limit", 10)));
    }

    // ---- coupons ----

    /** My coupons by status: 0 unused, 1 used, 2 expired. */
    private JsonObject couponList(BackendServer.Req r) {
        int status = r.intParam("status", 0);
        Coupons coupons = new Coupons(store);
        JsonArray out = new JsonArray();
        for (JsonObject owned : Store.objects(Store.arr(r.user, "coupons"))) {
            JsonObject def = coupons.def(Store.num(owned, "id", 0));
            if (def != null && coupons.status(owned, def) == status) {
                out.add(coupons.view(owned, def));
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** One coupon; its status is the user's own when the user holds it, else 0. */
    private JsonObject couponInfo(BackendServer.Req r) {
        Coupons coupons = new Coupons(store);
        JsonObject def = coupons.def(r.intParam("couponId", 0));
        if (def == null) {
            return Reply.fail(-1, "优惠券不存在");
        }
        return Reply.ok(coupons.view(coupons.owned(r.user, Store.num(def, "id", 0)), def));
    }

    /** The courses a coupon can be used for: those it names, or every course on sale. */
    private JsonObject couponCourses(BackendServer.Req r) {
        JsonObject def = new Coupons(store).def(r.intParam("couponId", 0));
        JsonArray out = new JsonArray();
        if (def != null) {
            JsonArray only = Store.arr(def, "courses");
            for (JsonObject c : Store.objects(store.arr("courses"))) {
                if (Store.num(c, "sellMethod", 0) == 1 && Store.num(c, "isShow", 1) == 1
                        && (only.size() == 0 || only.contains(c.get("curriculumCode")))) {
                    JsonObject o = c.deepCopy();
                    for (String key : COURSE_INTERNAL) {
                        o.remove(key);
                    }
                    // The price once this coupon is used, as the list shows it
                    double price = coursePrice(c);
                    boolean reaches = Store.num(def, "isThreshold", 0) == 0 || price >= def.get("usedAmount").getAsDouble();
                    o.addProperty("promotionPrice", reaches ? Math.max(0, price - def.get("faceAmount").getAsDouble()) : price);
                    out.add(o);
                }
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** {"boolean": true} when this is an activity coupon the user may still claim. */
    private JsonObject couponClaimable(BackendServer.Req r) {
        Coupons coupons = new Coupons(store);
        int id = r.intParam("couponId", 0);
        JsonObject def = coupons.def(id);
        JsonObject o = new JsonObject();
        o.addProperty("boolean", def != null && Store.num(def, "isActivity", 0) == 1 && coupons.owned(r.user, id) == null);
        return Reply.ok(o);
    }

    /** Claims an activity coupon: only inside the activity's time, once, while some are left. */
    private JsonObject claimCoupon(BackendServer.Req r) {
        Coupons coupons = new Coupons(store);
        int id = r.intParam("couponId", 0);
        JsonObject def = coupons.def(id);
        if (def == null || Store.num(def, "isActivity", 0) != 1) {
            return Reply.fail(-1, "该优惠券无法领取");
        }
        long now = System.currentTimeMillis();
        if (now < Store.time(Store.str(def, "activityStartDate"))) {
            return Reply.fail(-1, "活动未开始");
        }
        if (now > Store.time(Store.str(def, "activityEndDate"))) {
            return Reply.fail(-1, "活动已结束");
        }
        if (coupons.owned(r.user, id) != null) {
            return Reply.fail(-1, "您已领取过该优惠券");
        }
        if (Store.num(def, "giveNum", 0) >= Store.num(def, "grantNum", 0)) {
            return Reply.fail(-1, "优惠券已领完");
        }
        def.addProperty("giveNum", Store.num(def, "giveNum", 0) + 1);
        JsonObject owned = new JsonObject();
        owned.addProperty("id", id);
        owned.add("name", def.get("couponName"));
        owned.addProperty("used", 0);
        owned.addProperty("receiveDate", Store.now());
        Store.arr(r.user, "coupons").add(owned);
        return Reply.ok(null, "领取成功");
    }

    // ---- helpers ----

    /** The user's orders; unpaid ones past their time to pay are closed (7) first. */
    private List<JsonObject> mine(JsonObject user) {
        long limit = Store.num(store.obj("orderPay"), "unpaidMinutes", 30) * 60_000L;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.owned("orders", user)) {
            if (Store.num(o, "orderStatus", -1) == 0 && System.currentTimeMillis() > Store.time(Store.str(o, "createDate")) + limit) {
                o.addProperty("orderStatus", 7);
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject order(BackendServer.Req r) {
        String no = r.param("orderNo");
        for (JsonObject o : mine(r.user)) {
            if (no != null && no.equals(Store.str(o, "orderNo"))) {
                return o;
            }
        }
        return null;
    }

    /** An order as OrderBean / OrderDetailData read it; orderOverTime is the seconds left to pay. */
    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String key : ORDER_INTERNAL) {
            v.remove(key);
        }
        long left = 0;
        if (Store.num(o, "orderStatus", -1) == 0) {
            long limit = Store.num(store.obj("orderPay"), "unpaidMinutes", 30) * 60_000L;
            left = Math.max(0, (Store.time(Store.str(o, "createDate")) + limit - System.currentTimeMillis()) / 1000);
        }
        v.addProperty("orderOverTime", left);
        if (o.has("transactionNo")) {
            JsonObject pay = new JsonObject();
            pay.addProperty("payType", Store.num(o, "payType", 0));
            pay.add("transactionNo", o.get("transactionNo"));
            v.add("payOrder", pay);
        }
        return v;
    }

    private JsonObject miniProgram(JsonObject o) {
        JsonObject cfg = store.obj("orderPay");
        JsonObject pay = new JsonObject();
        pay.add("appId", cfg.get("appId"));
        pay.addProperty("path", Store.str(cfg, "path") + "?orderNo=" + Store.str(o, "orderNo"));
        return pay;
    }

    static double coursePrice(JsonObject c) {
        JsonObject view = HomeRoutes.courseView(c);
        if (Store.num(view, "isPromotion", 0) == 2 && Store.num(view, "pmtSatus", 0) == 1) {
            return view.get("promotionPrice").getAsDouble();
        }
        return c.has("sellPrice") ? c.get("sellPrice").getAsDouble() : 0;
    }

    /** Coupon definitions (couponDefs) and the coupons a user holds (the user's "coupons": id, used). */
    static class Coupons {
        private final Store store;

        Coupons(Store store) {
            this.store = store;
        }

        JsonObject def(int id) {
            for (JsonObject d : Store.objects(store.arr("couponDefs"))) {
                if (Store.num(d, "id", 0) == id) {
                    return d;
                }
            }
            return null;
        }

        JsonObject owned(JsonObject user, int id) {
            return user == null || id == 0 ? null : userCoupon(user, id);
        }

        /** 1 used, 2 expired (past its end day), else 0 unused. */
        int status(JsonObject owned, JsonObject def) {
            if (owned != null && Store.num(owned, "used", 0) != 0) {
                return 1;
            }
            return System.currentTimeMillis() > endOf(Store.str(def, "endDate")) ? 2 : 0;
        }

        /** An unused, unexpired coupon whose courses include this one and whose threshold the price meets. */
        boolean appliesTo(JsonObject owned, JsonObject def, JsonObject course) {
            if (status(owned, def) != 0 || System.currentTimeMillis() < startOf(Store.str(def, "startDate"))) {
                return false;
            }
            JsonArray only = Store.arr(def, "courses");
            if (only.size() > 0 && !only.contains(course.get("curriculumCode"))) {
                return false;
            }
            return Store.num(def, "isThreshold", 0) == 0 || coursePrice(course) >= def.get("usedAmount").getAsDouble();
        }

        JsonObject view(JsonObject owned, JsonObject def) {
            JsonObject v = def.deepCopy();
            v.remove("courses");
            v.remove("isActivity");
            v.addProperty("status", status(owned, def));
            v.addProperty("startEndDate", Store.str(def, "startDate").replace('-', '.') + "-" + Store.str(def, "endDate").replace('-', '.'));
            return v;
        }

        private static long startOf(String day) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
            } catch (ParseException | NullPointerException e) {
                return 0;
            }
        }

        private static long endOf(String day) {
            return startOf(day) + 24 * 3600_000L - 1;
        }
    }

    private static JsonObject userCoupon(JsonObject user, int id) {
        for (JsonObject c : Store.objects(Store.arr(user, "coupons"))) {
            if (Store.num(c, "id", 0) == id) {
                return c;
            }
        }
        return null;
    }
}
