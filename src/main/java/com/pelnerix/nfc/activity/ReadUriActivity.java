package com.pelnerix.nfc.activity;

import android.net.Uri;
import android.nfc.NdefRecord;

public class ReadUriActivity {
    /**
     * The URI that an NDEF URI record holds, or null for a record that holds none.
     */
    public static Uri parse(NdefRecord record) {
        return record.toUri();
    }
}
