/*
 * Drives the holder-data screen end to end against a local UpUserServer that is started before
 * each test and stopped after it. Each test reads a tag on the main screen, opens the data screen
 * through btnData, and then either submits or cancels. It then checks the record the server
 * stored, the latest toast, the screen's result code and whether the screen is finishing.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.pelnerix.nfc.AppStart;
import com.pelnerix.nfc.R;
import com.pelnerix.nfc.stub.UpUserServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataScreenTest {
    private static final String URI = "http://127.0.0.1/p?id=04A1B2C3D4E5F6&k=v";
    /**
     * This is the lowercase form of the ID in URI, and the server's records are looked up by it.
     */
    private static final String CARD = "04a1b2c3d4e5f6";
    private UpUserServer server;
    private ReadTextActivity main;

    @Before
    public void readCard() throws Exception {
        server = AppStart.startServer();
        // A card must be read first, because btnData starts no data screen while no card ID is
        // held.
        main = AppStart.launch().newIntent(AppStart.tagIntent(CARD, URI)).get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void acceptedChangeClosesWithResultTenAndMainReloads() throws Exception {
        DataActivity screen = AppStart.openData(main);
        AppStart.submit(screen, "old;new;Li;30;none;pollen;A;Wang;138;wife");

        assertArrayEquals("old;new;Li;30;none;pollen;A;Wang;138;wife".split(";"), server.record(CARD));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        WebView web = main.findViewById(R.id.webviewurl);
        // Clearing the page first means the next assertion can only pass if receiving result 10
        // reloaded it.
        web.loadUrl("about:blank");
        shadowOf(main).receiveResult(screen.getIntent(), 10, null);
        assertEquals(URI + "app", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void refusedChangeShowsServerTextAndStaysOpen() throws Exception {
        // The first submit has an empty old password and stores password pw and name Li, so the
        // second submit has a stored password to be refused against.
        AppStart.submit(AppStart.openData(main), ";pw;Li;;;;;;;");
        DataActivity screen = AppStart.openData(main);
        AppStart.submit(screen, "wrong;;Wu;;;;;;;");

        assertEquals("修改失败:原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Index 2 is the name field, and the refused edit left it as Li.
        assertEquals("Li", server.record(CARD)[2]);
    }

    @Test
    public void cancelClosesWithoutRequest() {
        DataActivity screen = AppStart.openData(main);
        screen.findViewById(R.id.btnCancel).performClick();

        assertTrue(screen.isFinishing());
        // A null record shows that no request reached the server.
        assertNull(server.record(CARD));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void noServerListeningGivesNetworkErrorAndLeavesScreenOpen() throws Exception {
        // With the server stopped before the submit, the request cannot connect.
        server.stop();
        DataActivity screen = AppStart.openData(main);
        AppStart.submit(screen, "old;new;Li;30;;;;;;");

        assertFalse(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("修改失败:网络传送错误,请检测网络配制", ShadowToast.getTextOfLatestToast());
    }
}
