/*
 * Drives the app under Robolectric against a local backend. Each test first writes the server
 * address into the device's cached config and clears consent and token, so the launch behaves as a
 * first run. The single test then follows splash, consent dialog, login, and a relaunch with
 * stored credentials, checking the preferences the app writes along the way.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.app.hongxinglin.ui.curriculum.activity.SplashActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import app.dialog.compliance.ComplianceDialog;
import driver.Device;
import server.BackendServer;

/**
 * Starting the app: on a first run the consent dialog shows; after agreeing, a user with no token
 * reaches the login screen; on the next start with a token the app opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;
    private Device device;
    private String serverUrl;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // start(0) lets the server pick a free port and returns it; the URL built here is what the
        // later getAllUrl assertion compares against.
        serverUrl = "http://127.0.0.1:" + server.start(0);
        device = new Device();
        // This must happen before any launch, because the app reads its server from this cached
        // config.
        device.writeCachedConfig(serverUrl);
        // A first run: nothing agreed to, nobody logged in
        AppPreferences.getInstance().putBoolean("agreeProtocol", false);
        AppPreferences.getInstance().setToken("");
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so the backend's port is released.
        server.stop();
    }

    @Test
    public void consentThenLoginThenMainWithToken() throws Exception {
        assertEquals(SplashActivity.class, device.launch().getClass());
        Dialog dialog = device.dialog();
        assertNotNull("the consent dialog shows on a first run", dialog);
        assertEquals(ComplianceDialog.class, dialog.getClass());

        // The agree button: the view AppDialogComplianceBinding binds as titleText, by the id
        // number written there
        assertTrue(device.tap(device.app().getResources().getResourceEntryName(2131298524)));
        // The consent flag must already be persisted when the login screen is on top.
        assertTrue(AppPreferences.getInstance().getBoolean("agreeProtocol", false));
        assertEquals(LoginActivity.class, device.top().getClass());
        // The app took the server from its cached config and stored it as its own
        assertEquals(serverUrl, AppPreferences.getInstance().getAllUrl());

        // Logged in as a user the backend knows (as LoginPresenter stores it), then the app is
        // started again
        AppPreferences.getInstance().setToken("tok-zhang-0001");
        AppPreferences.getInstance().setHuid("HX110001");
        // The same Device is launched again. Consent is already agreed and a token is present, so
        // both the dialog and the login screen are skipped.
        assertEquals(MainActivity.class, device.launch().getClass());
        // instanceof is false for null, so this passes both when no dialog shows and when some
        // other dialog does.
        assertTrue(!(device.dialog() instanceof ComplianceDialog));
    }
}
