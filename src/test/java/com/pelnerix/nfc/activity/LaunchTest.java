/*
 * Checks the launch path. The launcher intent resolves to ReadTextActivity, and its window uses a
 * custom title showing the app name. Before any tag is read, only the image and prompt text are
 * visible. NFC foreground dispatch is registered while the activity is resumed, with the NDEF
 * filter first, and it is released on pause.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelnerix.nfc.AppStart;
import com.pelnerix.nfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensMainScreenWithCustomTitleAndDispatchWhileResumed() {
        ActivityController<ReadTextActivity> controller = AppStart.launch();
        ReadTextActivity activity = controller.get();
        assertEquals(ReadTextActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());

        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_CUSTOM_TITLE));
        String name = activity.getString(R.string.app_name);
        ArrayList<View> titles = new ArrayList<>();
        window.getDecorView().findViewsWithText(titles, name, View.FIND_VIEWS_WITH_TEXT);
        // Other views may hold the same text, so it is enough that one shown TextView matches
        // exactly.
        assertTrue(titles.stream().anyMatch(v -> v.isShown() && name.equals(((TextView) v).getText().toString())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());
        // btnData stays hidden until a tag opens a page.
        assertEquals(View.GONE, activity.findViewById(R.id.btnData).getVisibility());

        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(activity));
        assertSame(activity, nfc.getEnabledActivity());
        // The order matters: index 0 is the http/https NDEF filter and index 1 is the catch-all
        // tag filter.
        assertEquals(NfcAdapter.ACTION_NDEF_DISCOVERED, nfc.getFilters()[0].getAction(0));
        assertEquals(NfcAdapter.ACTION_TAG_DISCOVERED, nfc.getFilters()[1].getAction(0));
        // Pausing must release dispatch for the same activity instance.
        controller.pause();
        assertSame(activity, nfc.getDisabledActivity());
    }
}
