/*
 * Drives the app end to end under Robolectric against a BackendServer started fresh for every
 * test, with the Device signed in as one fixed user token and number. Each test starts from the Me
 * tab or a course page and moves by tapping view ids or visible text. It then checks both the
 * rendered screen text and the server's stored JSON, so a change shown on screen but never
 * persisted fails. No payment ever really happens: an order turns paid only after
 * OrderRoutes.markPaid changes it in the store, before the app asks the server again. The static
 * openMeTab helper is also used by the other test classes.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.PayActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.main.activity.MipushActivity;
import com.app.hongxinglin.ui.user.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.ui.user.activity.CouponDetailActivity;
import com.app.hongxinglin.ui.user.activity.CouponGetActivity;
import com.app.hongxinglin.ui.user.activity.CouponListActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindedActivity;
import com.app.hongxinglin.ui.user.activity.LogisticsActivity;
import com.app.hongxinglin.ui.user.activity.MyOrderActivity;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import driver.Device;
import server.BackendServer;
import server.CourseFixture;
import server.OrderRoutes;

/**
 * Orders, payment and coupons, driven from the Me tab as 张医生 (orders.json).
 * Payment goes through the WeChat mini program, which is absent here: an order only becomes paid
 * when the test itself reports it paid (OrderRoutes.markPaid).
 */
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Created and started in setUp and stopped in tearDown, so store edits made by one test never
     * carry into the next.
     */
    private BackendServer server;
    /**
     * Base URL built from the port number that start(0) returns; claimCouponFromLink builds links
     * on it that must reach this server.
     */
    private String serverUrl;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        serverUrl = "http://127.0.0.1:" + server.start(0);
        // The device is signed in before launch, so the first screen already has a user session.
        device = new Device().signedIn(serverUrl, "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the server is always stopped before the
        // next test.
        server.stop();
    }

    /** Starts the app, closes the new-certificate notice and opens the Me tab. */
    static void openMeTab(Device device) throws Exception {
        // Launch comes first because the notice dialog only exists once the main screen is up.
        device.launch();
        // The notice is not always shown, so it is closed only when a dialog is on top; left open,
        // it would take the tab tap below.
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        // tap reports whether it found the target, so a missing bottom tab fails here rather than
        // in a later, less obvious step.
        assertTrue(device.tap("navigation_user"));
    }


    /**
     * Reads an order's status from the server store, so assertions check what was persisted and
     * not what the screen shows. It scans linearly by orderNo and returns -1 when nothing matches,
     * which fails any equality check. The codes the tests expect are 0 unpaid, 5 after payment or
     * receipt, and 6 cancelled.
     */
    private int status(String orderNo) {
        for (com.google.gson.JsonElement e : OrderRoutes.orders(server.getStore())) {
            JsonObject o = e.getAsJsonObject();
            if (orderNo.equals(o.get("orderNo").getAsString())) {
                return o.get("orderStatus").getAsInt();
            }
        }
        return -1;
    }

    /** O2: pay an unpaid order (unpaid until the payment side says so), cancel one, confirm receipt of one. */
    @Test
    public void myOrdersPayCancelConfirmReceipt() throws Exception {
        openMeTab(device);
        device.tap("viewFullWaitPay");
        assertEquals(MyOrderActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_status] 待付款"));
        // 179.0 is the course's 199.0 less the 20 no-threshold coupon, as
        // myCouponsAndWhereTheyApply shows on the coupon detail.
        assertTrue(screen, screen.contains("应付￥179.0"));

        // Back from the mini program without paying: the order is asked for again and is unpaid
        device.tap("立即付款");
        // Answering the popup makes the app query the order again; markPaid has not been called,
        // so the server still reports it unpaid, which gives the failure toast and status 0.
        assertTrue(device.tapPopup("已完成支付"));
        assertTrue(device.screen().contains("toast: 订单支付失败"));
        assertEquals(0, status("HX202612010001"));

        // Paid in the mini program this time
        device.tap("立即付款");
        // The order is marked paid in the store after the pay tap and before the popup is
        // answered, since the re-query on answering is what reads it; marking it later would take
        // the failure path again.
        assertTrue(OrderRoutes.markPaid(server.getStore(), "HX202612010001"));
        assertTrue(device.tapPopup("已完成支付"));
        assertEquals(PaySuccessActivity.class, device.top().getClass());
        assertEquals(5, status("HX202612010001"));
        // Two backs, off the success page and then off the order list, return to the Me tab, where
        // the next tab button lives.
        device.back();
        device.back();

        // The other unpaid order is cancelled
        device.tap("viewFullWaitPay");
        screen = device.screen();
        assertTrue(screen, screen.contains("艾灸盒套装"));
        // After the first order was paid, the other unpaid order is expected to remain on this
        // tab, so the text tap on 取消 hits it; status 6 on its number confirms which row was used.
        device.tap("取消");
        assertTrue(device.screen().contains("你确定要取消该订单？"));
        // The cancel is only sent once the dialog's positive button confirms it.
        device.tap("btn_positive");
        assertTrue(device.screen().contains("toast: 取消成功"));
        assertEquals(6, status("HX202612010006"));
        device.back();

        // The shipped one is confirmed received
        device.tap("viewFullDocter");
        device.tap("确认收货");
        assertTrue(device.screen().contains("你确定已经收到货？"));
        device.tap("btn_positive");
        assertTrue(device.screen().contains("toast: 收货成功"));
        // Receipt also yields status 5, so the status alone does not tell paid from received; the
        // evaluate button checked below is the visible difference.
        assertEquals(5, status("HX202611150002"));
        // Received, its row under 全部 offers 去评价
        device.back();
        device.tap("viewFullWaitPost");
        // tapNear picks the btn_evaluate in the row showing this course name, since several rows
        // can each carry one.
        assertTrue(device.tapNear("中医基础理论系统课", "btn_evaluate"));
        assertEquals(DiscussActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("[tv_curriculum_name] 中医基础理论系统课"));
    }

    /** O3: an order's detail with its time left to pay, a shipped order's parcel, an after-sale's detail, evaluating a finished course order. */
    @Test
    public void orderDetailCountdownLogisticsAfterSale() throws Exception {
        openMeTab(device);
        device.tap("viewFullWaitPay");
        // The order is opened by tapping its course name in the list.
        device.tap("小儿推拿实操课");
        assertEquals(OrderDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[tv_title] 订单详情"));
        assertTrue(screen, screen.contains("[txtStatus] 待付款"));
        assertTrue(screen, screen.contains("订单编号：HX202612010001"));
        // Placed 5 minutes ago, 30 minutes to pay
        assertTrue(screen, screen.matches("(?s).*\\[text3_3\\] 2[45]分\\d+秒后关闭.*"));
        device.back();
        // Two backs, off the detail and off the list, return to the Me tab.
        device.back();

        device.tap("viewFullDocter");
        device.tap("中医基础理论系统课");
        screen = device.screen();
        assertTrue(screen, screen.contains("[txtStatus] 已付款"));
        assertTrue(screen, screen.contains("《中医基础理论》配套教材"));
        device.tap("查看物流");
        assertEquals(LogisticsActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("773001234567"));
        assertTrue(screen, screen.contains("派件员 王师傅 正在派件"));
        device.back();
        device.back();
        // Three backs: logistics, order detail, order list.
        device.back();

        // viewCsrvic opens the after-sale list, whose refund state is checked before the item is
        // opened.
        device.tap("viewCsrvic");
        assertTrue(device.screen().contains("[txt_status] 退款成功"));
        device.tap("小儿推拿介质油套装");
        assertEquals(AfterSaleDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("退款原因: 商品破损"));
        assertTrue(screen, screen.contains("订单编号: HX202609200004"));
        device.back();
        device.back();

        // The shipped course order, once received, is done and its course can be evaluated
        device.tap("viewFullDocter");
        // Receipt is confirmed again here because every test starts from a fresh store in which
        // the course order is still only shipped.
        device.tap("确认收货");
        device.tap("btn_positive");
        device.back();
        // Once received, the order is listed under the to-evaluate tab.
        device.tap("viewFullWaitValuate");
        device.tap("中医基础理论系统课");
        assertTrue(device.screen().contains("[txtStatus] 交易完成"));
        device.tap("去评价");
        assertEquals(DiscussActivity.class, device.top().getClass());
        // All three rating bars are set directly in code rather than by touch; the submit only
        // needs their values.
        for (int id : new int[]{R.id.rbCurriculum1, R.id.rbCurriculum2, R.id.rbCurriculum3}) {
            ((android.widget.RatingBar) device.top().findViewById(id)).setRating(4);
        }
        // Each row: what it rates, its stars, then the word for the score, on one line
        assertEquals(device.top().findViewById(R.id.rbCurriculum1).getParent(), device.top().findViewById(R.id.tvCurriculumTime_2).getParent());
        // With 4 stars the row's word reads 好. The exact indentation and newlines come from the
        // screen dump, so this check breaks if the rows are regrouped.
        assertTrue(device.screen(), device.screen().contains("  课程描述\n  [rbCurriculum1] rating 4.0/5\n  [tvCurriculumTime_2] 好\n"));
        device.type("et_comment", "教材配套齐全，讲解系统");
        // rightTv_2 submits the evaluation; the app then goes back to the order detail, where the
        // button changes to 查看评价.
        device.tap("rightTv_2");
        screen = device.screen();
        assertEquals(screen, OrderDetailActivity.class, device.top().getClass());
        assertTrue(screen, screen.contains("[btn_look_evaluate] 查看评价") && !screen.contains("去评价"));
        // The evaluation is checked in the server's stored list, so a submit that only changed the
        // screen would fail.
        assertTrue(CourseFixture.list(server, "courseEvaluations").toString(),
                CourseFixture.list(server, "courseEvaluations").toString().contains("教材配套齐全，讲解系统"));
    }

    /** O4: parcels sent to a phone number, the first one's tracking; an empty number is refused. */
    @Test
    public void trackParcelsByPhone() throws Exception {
        openMeTab(device);
        device.tap("clickRefurt");
        assertEquals(LogisticFindActivity.class, device.top().getClass());
        // Searching with an empty field must toast a prompt and stay on the page.
        device.tap("search");
        assertTrue(device.screen().contains("toast: 请输入手机号"));
        // Results must cover only parcels sent to this number, so the 艾灸盒 order must not appear in
        // them.
        device.type("et3", "13800138000");
        device.tap("search");
        assertEquals(LogisticFindedActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("《中医基础理论》配套教材"));
        assertTrue(screen, screen.contains("张医生(773009876543)"));
        assertTrue(screen, screen.contains("派件员 王师傅 正在派件"));
        assertTrue(screen, !screen.contains("艾灸盒"));
    }

    /** O5: my coupons by state, and the courses one applies to. */
    @Test
    public void myCouponsAndWhereTheyApply() throws Exception {
        openMeTab(device);
        device.tap("viewCoupoList");
        assertEquals(CouponListActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txtName] 新人立减20元"));
        assertTrue(screen, screen.contains("[txtOutPrice] 无门槛使用"));
        // A no-threshold coupon and one with a 500 threshold are both listed; the threshold is
        // printed as a float.
        assertTrue(screen, screen.contains("[txtOutPrice] 满500.0元可用"));
        device.tap("新人立减20元");
        assertEquals(CouponDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("[txt_name] 新人立减20元"));
        // Usable on every course for sale, 20 off
        assertTrue(screen, screen.contains("小儿推拿实操课"));
        // 199.0 less 20 gives 179.0, the same amount owed on the unpaid order in
        // myOrdersPayCancelConfirmReceipt.
        assertTrue(screen, screen.contains("￥199.0(券后￥179.0)"));
        assertTrue(screen, screen.contains("中医基础理论系统课"));
        assertTrue(screen, screen.contains("￥699.0(券后￥679.0)"));
        // This course must be missing, which shows the list is limited to the courses the coupon
        // covers.
        assertTrue(screen, !screen.contains("针灸入门十讲"));
    }

    /** The user taps a pushed notification that links to a coupon to claim. */
    private void tapPushedLink(String link) throws Exception {
        // Builds the intent a tap on a pushed notification would deliver, so MipushActivity routes
        // the link as it would from a real push.
        Intent tap = new Intent(device.app(), MipushActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The link travels nested: sortLink sits inside custom, which is a JSON string and not an
        // object, and the whole body plus msg_id is wrapped again as the string extra body.
        JSONObject body = new JSONObject().put("title", "领券啦").put("text", "新券到账")
                .put("custom", new JSONObject().put("sortLink", link).toString());
        tap.putExtra("body", new JSONObject().put("msg_id", "uA1").put("body", body).toString());
        device.app().startActivity(tap);
        // settle lets the routing finish before the caller inspects the top screen.
        device.settle();
    }

    /** O6: a coupon claimed from a shared link; an ended activity's coupon cannot be. */
    @Test
    public void claimCouponFromLink() throws Exception {
        openMeTab(device);
        // The link is built on serverUrl, so the coupon page's requests reach this test's server.
        tapPushedLink(serverUrl + "/user/couponReceive?id=2");
        assertEquals(CouponGetActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_name] 推拿专享满100减30"));
        assertTrue(screen, screen.contains("[btn_get_coupon] 立即领取"));
        device.tap("btn_get_coupon");
        assertTrue(device.screen().contains("[btn_get_coupon] 去使用"));
        // holdsCoupon checks the store, so the claim must have reached the server and not only
        // changed the button.
        assertTrue(OrderRoutes.holdsCoupon(server.getStore(), "HX110001", 2));
        device.back();

        // The November activity is over
        tapPushedLink(serverUrl + "/user/couponReceive?id=5");
        screen = device.screen();
        assertTrue(screen, screen.contains("[btn_get_coupon] 活动已结束"));
        assertTrue(!device.top().findViewById(R.id.btn_get_coupon).isEnabled());
    }

    /** The earlier unpaid order for 小儿推拿实操课 was cancelled; its buy button opens the checkout. */
    private void openCheckout() throws Exception {
        // The first stored order is set to status 6 (cancelled), so the course has no unpaid
        // order; otherwise buying would raise the unpaid-order prompt that placeOrderAndPay
        // expects only later.
        OrderRoutes.orders(server.getStore()).get(0).getAsJsonObject().addProperty("orderStatus", 6);
        // The app is launched here without openMeTab, and iv_close is tapped without checking, so
        // this path assumes the notice is shown.
        device.launch();
        device.tap("iv_close");
        assertTrue(device.tap("小儿推拿实操课"));
        // tvVideoTimes is the button on the course detail that opens the checkout.
        device.tap("tvVideoTimes");
    }

    /** O1: buying a course from its detail page creates an order; only a paid order opens the success page. */
    @Test
    public void placeOrderAndPay() throws Exception {
        openCheckout();
        assertEquals(PayActivity.class, device.top().getClass());
        // The course ships its chart: the default address is asked for and sent with the order
        assertTrue(device.screen(), device.screen().contains("北京市北京市朝阳区建国路88号2单元501"));
        // A moment later (taps within 250 ms are ignored) the user submits the order
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        device.tap("text15");
        // The chosen address is made the default as the order goes, with no error
        assertTrue(!device.screen().contains("请求地址不存在"));
        // The last stored order is taken as the one just created, which relies on the store
        // appending new orders.
        JsonObject order = OrderRoutes.orders(server.getStore()).get(OrderRoutes.orders(server.getStore()).size() - 1).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();
        assertEquals("C1002", order.get("curriculumCode").getAsString());
        // addressId 1 is the default address shown on the checkout.
        assertEquals(1, order.get("addressId").getAsInt());
        // Back from the mini program without paying: the order is asked for again and is unpaid
        device.leaveAndReturn();
        assertTrue(device.tapPopup("已完成支付"));
        assertTrue(device.screen().contains("toast: 订单支付失败"));
        assertEquals(0, status(orderNo));
        // Paying again: the server keeps the one unpaid order, which the user opens and pays
        device.tap("text15");
        assertTrue(device.screen().contains("该课程已有未支付的订单，是否查看？"));
        device.tap("查看订单");
        device.tap("立即付款");
        // As in the order-list test, the order is marked paid after the pay tap and before the
        // popup is answered.
        assertTrue(OrderRoutes.markPaid(server.getStore(), orderNo));
        assertTrue(device.tapPopup("已完成支付"));
        assertEquals(device.screen(), PaySuccessActivity.class, device.top().getClass());
    }

    /** O1: with no address yet, a finger on the address row opens the add popup, which closes once the address is saved. */
    @Test
    public void addAddressAtCheckout() throws Exception {
        // The first stored address is dropped before the checkout opens, so the address row shows
        // its prompt instead of a default.
        CourseFixture.list(server, "addresses").remove(0);
        openCheckout();
        assertTrue(device.tap("请填写收货地址"));
        // OK on the empty form must be refused with the name prompt, keeping the popup open.
        assertTrue(device.tap("btn_ok"));
        assertTrue(device.screen(), device.screen().contains("请输入收货人姓名"));
        device.type("tie_consignees", "张医生");
        device.type("tie_spare_phone", "13900139000");
        assertTrue(device.tap("layout_address"));
        // The region picker is walked province, city, district, and each tap must find its text.
        assertTrue(device.tap("广东省") && device.tap("深圳市") && device.tap("南山区"));
        device.type("tie_address", "科技园路1号");
        assertTrue(device.tap("btn_ok"));
        // With no dialog left on top, the popup closed only once the save went through.
        assertEquals(null, device.dialog());
        assertTrue(device.screen(), device.screen().contains("[text4_2] 广东省深圳市南山区科技园路1号"));
        // Now the row opens the picker, which lists it
        assertTrue(device.tap("text4_2"));
        assertTrue(device.screen(), device.screen().contains("[tv_review] 新增地址"));
    }

    /** O1: the coupon list confirmed with no coupon picked, after the address was picked, applies none. */
    @Test
    public void couponListConfirmedWithoutPickAfterAddressPick() throws Exception {
        openCheckout();
        assertEquals(PayActivity.class, device.top().getClass());
        // A second passes before each tap so the repeat-tap guard does not drop it.
        device.passTime(1);
        assertTrue(device.tap("layout1"));
        // txt_address picks an address in the picker.
        assertTrue(device.screen(), device.tap("txt_address"));
        device.passTime(1);
        assertTrue(device.tap("layout2"));
        // img_submit confirms the coupon list with nothing chosen.
        assertTrue(device.screen(), device.tap("img_submit"));
        String screen = device.screen();
        // Neither the -20 discount nor the 179 price may show, so the total stays undiscounted.
        assertTrue(screen, !screen.contains("-20") && !screen.contains("179"));
    }
}
