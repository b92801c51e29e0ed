package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.user.activity.MyOrderActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;
import server.OrderRoutes;

/**
 * Orders, payment and coupons (issue 14), driven from the Me tab as 张医生 (orders.json).
 * Payment goes through the WeChat mini program, which is absent here: an order only becomes paid
 * when the test itself reports it paid (OrderRoutes.markPaid).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        String serverUrl = "http://127.0.0.1:" + server.start(0);
        device = new Device();
        device.writeCachedConfig(serverUrl);
        AppPreferences.getInstance().putBoolean("agreeProtocol", true);
        AppPreferences.getInstance().setToken("tok-zhang-0001");
        AppPreferences.getInstance().setHuid("HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app, closes the new-certificate notice and opens the Me tab. */
    private void openMeTab() throws Exception {
        device.launch();
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_user"));
    }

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
        openMeTab();
        device.tap("viewFullWaitPay");
        assertEquals(MyOrderActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_status] 待付款"));
        assertTrue(screen, screen.contains("应付￥179.0"));

        // Back from the mini program without paying: the order is asked for again and is unpaid
        device.tap("立即付款");
        assertTrue(device.tapPopup("已完成支付"));
        assertTrue(device.screen().contains("toast: 订单支付失败"));
        assertEquals(0, status("HX202612010001"));

        // Paid in the mini program this time
        device.tap("立即付款");
        assertTrue(OrderRoutes.markPaid(server.getStore(), "HX202612010001"));
        assertTrue(device.tapPopup("已完成支付"));
        assertEquals(PaySuccessActivity.class, device.top().getClass());
        assertEquals(5, status("HX202612010001"));
        device.back();
        device.back();

        // The other unpaid order is cancelled
        device.tap("viewFullWaitPay");
        screen = device.screen();
        assertTrue(screen, screen.contains("艾灸盒套装"));
        device.tap("取消");
        assertTrue(device.screen().contains("你确定要取消该订单？"));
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
        assertEquals(5, status("HX202611150002"));
    }
}
