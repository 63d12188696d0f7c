/*
 * Tests how the main screen judges a tag. A genuine tag makes the WebView load its URI with app
 * appended, and the page view replaces the image and prompt. Each rejected case here gives a
 * toast, loads nothing and leaves the start views shown. It also tests parseTextRecord on text
 * records in both encodings.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;

import com.pelnerix.nfc.AppStart;
import com.pelnerix.nfc.R;
import com.pelnerix.nfc.comm.SysPara;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReadTagTest {
    private static final String ID = "04A1B2C3D4E5F6";
    private ActivityController<ReadTextActivity> controller;
    private ReadTextActivity activity;

    @Before
    public void launch() {
        SysPara.ServerIP = "127.0.0.1";
        controller = AppStart.launch();
        activity = controller.get();
    }

    /**
     * Returns the WebView's last loaded URL after the tag reaches the running activity, where an
     * empty string means nothing was loaded.
     */
    private String read(String id, String uri) {
        controller.newIntent(AppStart.tagIntent(id, uri));
        return shadowOf((WebView) activity.findViewById(R.id.webviewurl)).getLastLoadedUrl();
    }

    private void assertPageShown(boolean shown) {
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.findViewById(R.id.imgview).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(R.id.btnData).getVisibility());
    }

    @Test
    public void genuineTagWithIdParameterOpensPage() {
        String uri = "http://127.0.0.1/p?id=" + ID + "&k=v";
        assertEquals(uri + "app", read(ID, uri));
        assertPageShown(true);
    }

    @Test
    public void genuineTagWithIdPrefixOpensPage() {
        // The ID may open the query without a key, in lowercase and followed by other text.
        String uri = "http://127.0.0.1/p?" + ID.toLowerCase() + "x";
        assertEquals(uri + "app", read(ID, uri));
        assertPageShown(true);
    }

    @Test
    public void rejectedTagsGiveTheirToastAndNoPage() {
        // Each row holds the tag ID read, the URI on the tag and the expected toast. A mismatched
        // ID names the URI's ID, then the ID read. A wrong host, a missing ID or a valueless id
        // gives the data-error toast, with the URI appended except in the valueless case. With no
        // URI, the plain toast is given.
        String[][] cases = {
                {"04A1B2C3D4E5F7", "http://127.0.0.1/p?id=" + ID + "&k=v", "NFC为假标签或未经初始化(ID不同)" + ID + "(04A1B2C3D4E5F7)"},
                {"04A1B2C3D4E5F7", "http://127.0.0.1/p?" + ID + "x", "NFC为假标签或未经初始化(ID不同)" + ID + "(04A1B2C3D4E5F7)"},
                {ID, "http://host/p", "NFC标签数据异常http://host/p"},
                {ID, "http://other/p?id=" + ID + "&k=v", "NFC标签数据异常http://other/p?id=" + ID + "&k=v"},
                {ID, "http://127.0.0.1/p?id&k=v", "NFC标签数据异常"},
                {ID, null, "NFC为假标签或未经初始化"},
        };
        for (String[] c : cases) {
            // The URI serves as the assertion message so that a failing case can be identified.
            assertEquals(c[1], "", read(c[0], c[1]));
            assertEquals(c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertPageShown(false);
        }
        // The intent's data URI is acceptable, but its NDEF message holds a text record instead of
        // a URI record, so the tag is refused with its own parenthesised suffix.
        Intent text = AppStart.tagIntent(ID, "http://host/p?id=" + ID + "&k=v").putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new Parcelable[]{new NdefMessage(NdefRecord.createTextRecord("en", "http://host/p?" + ID))});
        controller.newIntent(text);
        assertEquals("NFC为假标签或未经初始化(数据处理异常)", ShadowToast.getTextOfLatestToast());
        assertPageShown(false);
    }

    @Test
    public void parseTextRecordSkipsLanguageCodeInBothEncodings() throws Exception {
        assertEquals("标签 text", ReadTextActivity.parseTextRecord(NdefRecord.createTextRecord("zh", "标签 text")));
        byte[] utf16 = "标签".getBytes(StandardCharsets.UTF_16);
        byte[] payload = new byte[3 + utf16.length];
        // In the status byte, bit 7 set selects UTF-16 and the low bits give the language-code
        // length, 2, so the text starts at index 3.
        payload[0] = (byte) (0x80 | 2);
        payload[1] = 'e';
        payload[2] = 'n';
        System.arraycopy(utf16, 0, payload, 3, utf16.length);
        assertEquals("标签", ReadTextActivity.parseTextRecord(
                new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload)));
        // A URI record is not a text record, so it yields null.
        assertNull(ReadTextActivity.parseTextRecord(NdefRecord.createUri("http://host/p")));
    }
}
