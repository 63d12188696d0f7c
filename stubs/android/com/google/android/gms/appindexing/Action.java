/*
 * Stand-in for Google Play services' app indexing Action, which no registry here serves: only what
 * ReadTextActivity calls. It records nothing and calls nobody.
 */
package com.google.android.gms.appindexing;

public final class Action {
    public static final String TYPE_VIEW = "ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "CompletedActionStatus";

    public static final class Builder {
        public Builder(String type) {
        }

        public Builder setObject(Thing object) {
            return this;
        }

        public Builder setActionStatus(String status) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
