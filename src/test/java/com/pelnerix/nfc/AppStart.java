package com.pelnerix.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerix.nfc.activity.DataActivity;
import com.pelnerix.nfc.activity.RFIDHelp;
import com.pelnerix.nfc.activity.ReadTextActivity;
import com.pelnerix.nfc.comm.SysPara;
import com.pelnerix.nfc.stub.UpUserServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does, on a device with NFC, and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 * -Dtag="<ID hex> <URI>" then holds a tag with that ID and URI record to the phone, and
 * -Dtag="<ID hex>" a tag without NDEF data. -Ddata="f1;f2;...;f10" then edits the holder's data
 * through the data screen, against the web service's stand-in; "|" separates several edits.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final int[] FIELDS = {R.id.edtoldpwd, R.id.edtnewpwd, R.id.edtname, R.id.edtage,
            R.id.edtbingshi, R.id.edtguomishi, R.id.edtxuexing, R.id.edtlianxiren, R.id.edtlianxirenphone, R.id.edtguanxi};

    @Test
    public void start() throws Exception {
        UpUserServer server = startServer();
        ActivityController<ReadTextActivity> controller = launch();
        ReadTextActivity main = controller.get();
        print("Started", main);

        String tag = System.getProperty("tag", "").trim();
        if (!tag.isEmpty()) {
            String[] parts = tag.split("\\s+", 2);
            controller.newIntent(tagIntent(parts[0], parts.length > 1 ? parts[1] : null));
            print("Tag " + tag, main);
        }

        String data = System.getProperty("data");
        for (String fields : data == null ? new String[0] : data.split("\\|")) {
            DataActivity screen = openData(main);
            if (screen != null) {
                submit(screen, fields);
                print("Data " + fields, screen);
                if (screen.isFinishing()) {
                    System.out.println("result code handed back: " + shadowOf(screen).getResultCode());
                    shadowOf(main).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
                } else {
                    System.out.println("the data screen stays open: no result handed back");
                }
            }
            print("Main screen", main);
        }
        server.stop();
    }

    /** Starts the web service's stand-in on a free port and points the app at it. */
    public static UpUserServer startServer() throws IOException {
        UpUserServer server = new UpUserServer(0);
        SysPara.ServerIP = "127.0.0.1";
        SysPara.ServerPort = String.valueOf(server.port());
        return server;
    }

    /** Presses btnData and opens the data screen from the intent it started, if any. */
    public static DataActivity openData(ReadTextActivity main) {
        main.findViewById(R.id.btnData).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return started == null ? null : Robolectric.buildActivity(DataActivity.class, started.intent).setup().get();
    }

    /** Types the ten fields, presses btnChange and waits for the web service's answer. */
    public static void submit(DataActivity screen, String data) throws InterruptedException {
        String[] values = data.split(";", -1);
        for (int i = 0; i < FIELDS.length; i++)
            ((EditText) screen.findViewById(FIELDS[i])).setText(i < values.length ? values[i] : "");
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        screen.findViewById(R.id.btnChange).performClick();
        background.shutdown();
        background.awaitTermination(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a device with NFC, starts the launcher's activity as the launcher does. */
    public static ActivityController<ReadTextActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(ReadTextActivity.class, launch).setup();
    }

    /**
     * The intent that NFC dispatch sends for a tag with this ID: with a URI, an NDEF tag whose one
     * record holds it; without, a tag without NDEF data.
     */
    public static Intent tagIntent(String idHex, String uri) {
        byte[] id = RFIDHelp.hexStringToByte(idHex.toUpperCase());
        Intent intent = new Intent(uri == null ? NfcAdapter.ACTION_TAG_DISCOVERED : NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, new int[0], new Bundle[0], 0));
        intent.putExtra(NfcAdapter.EXTRA_ID, id);
        if (uri != null) {
            intent.setData(Uri.parse(uri));
            intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                    new Parcelable[]{new NdefMessage(NdefRecord.createUri(uri))});
        }
        return intent;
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
