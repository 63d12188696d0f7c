package com.pelnerix.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnerix.nfc.activity.ReadTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher does, on a device with NFC, and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ReadTextActivity main = Robolectric.buildActivity(ReadTextActivity.class, launch).setup().get();
        print("Started", main);
    }

    static void print(String step, Activity activity) {
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printViews(activity.getWindow().getDecorView());
        WebView web = activity.findViewById(R.id.webviewurl);
        if (web != null)
            System.out.println("web view URL: " + shadowOf(web).getLastLoadedUrl());
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void printViews(View view) {
        if (!view.isShown())
            return;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                printViews(group.getChildAt(i));
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            boolean hint = textView.getText().length() == 0 && textView.getHint() != null;
            text = ": " + (hint ? "(hint) " + textView.getHint() : textView.getText());
        }
        System.out.println("  " + id + " " + view.getClass().getSimpleName() + text);
    }
}
