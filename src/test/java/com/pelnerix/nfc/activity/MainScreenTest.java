/*
 * Exercises the main screen's buttons, its handling of the data screen's result and its
 * WebViewClient's link routing, on a ReadTextActivity launched afresh for each test. Tags arrive
 * through controller.newIntent with intents from AppStart.tagIntent. What the screen did is read
 * back from Robolectric shadows: the activities it started, the last URL loaded and the latest
 * toast.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnerix.nfc.AppStart;
import com.pelnerix.nfc.R;
import com.pelnerix.nfc.comm.SysPara;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String URI = "http://127.0.0.1/p?id=04A1B2C3D4E5F6&k=v";
    private ActivityController<ReadTextActivity> controller;
    private ReadTextActivity activity;
    private WebView webView;

    @Before
    public void launch() {
        // Tag URIs are accepted only when their host matches ServerIP, so it must be set before
        // any tag is read.
        SysPara.ServerIP = "127.0.0.1";
        controller = AppStart.launch();
        activity = controller.get();
        webView = activity.findViewById(R.id.webviewurl);
    }

    /**
     * Registers a package so that the PackageManager reports the app as installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void dataButtonAsksForCardThenOpensDataScreenWithId() {
        activity.findViewById(R.id.btnData).performClick();
        assertEquals("读卡ID为空，请先读卡", ShadowToast.getTextOfLatestToast());
        // With no card read, only the toast appears and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        controller.newIntent(AppStart.tagIntent("04A1B2C3D4E5F6", URI));
        activity.findViewById(R.id.btnData).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DataActivity.class.getName(), started.intent.getComponent().getClassName());
        // The flagid extra carries the tag ID in lowercase, and the request code is 100.
        assertEquals("04a1b2c3d4e5f6", started.intent.getStringExtra("flagid"));
        assertEquals(100, started.requestCode);
    }

    @Test
    public void resultTenFromDataScreenReloadsPage() {
        controller.newIntent(AppStart.tagIntent("04A1B2C3D4E5F6", URI));
        activity.findViewById(R.id.btnData).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // This tag's host differs from ServerIP, so it is rejected and the page to reload stays
        // the first URI.
        controller.newIntent(AppStart.tagIntent("04A1B2C3D4E5F6", "http://other/p?id=04A1B2C3D4E5F6&k=v"));
        webView.loadUrl("about:blank");

        // A result other than 10 leaves the page alone, while 10 reloads the last accepted URI
        // with app appended.
        shadowOf(activity).receiveResult(started, 0, null);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        shadowOf(activity).receiveResult(started, 10, null);
        assertEquals(URI + "app", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shopLinksOpenInstalledAppsAndOtherLinksInWebView() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String jd = "https://item.jd.com/1.html";
        String taobao = "https://item.taobao.com/item.htm?id=1";

        // With neither shop app installed, both links return false, so the WebView loads them
        // itself and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, jd));
        assertFalse(client.shouldOverrideUrlLoading(webView, taobao));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the two packages are installed, both links start an activity carrying the link as
        // data and return true.
        install("com.jingdong.app.mall");
        install("com.taobao.taobao");
        assertTrue(client.shouldOverrideUrlLoading(webView, jd));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(jd), view.getData());
        assertTrue(client.shouldOverrideUrlLoading(webView, taobao));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.taobao.tao.detail.activity.DetailActivity", detail.getComponent().getClassName());
        assertEquals(Uri.parse(taobao), detail.getData());

        // Any other link also returns true, but it is loaded into the same WebView instead of
        // being handed to another app.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("http://other/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void exitButtonFinishesAndEndsProcess() {
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // The security manager turns System.exit into a recorded status and a SecurityException,
        // so the exit does not end the test JVM. checkPermission is left empty so every other
        // check passes, including restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            activity.findViewById(R.id.btnlogin).performClick();
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        assertEquals(0, status[0]);
    }
}
