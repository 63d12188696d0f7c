/*
 * Stand-in for Google Play services' app indexing API, which no registry here serves: only what
 * ReadTextActivity calls. It records nothing and calls nobody.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = new Object();

    public static final class AppIndexApi {
        public static void start(GoogleApiClient client, Action action) {
        }

        public static void end(GoogleApiClient client, Action action) {
        }
    }
}
