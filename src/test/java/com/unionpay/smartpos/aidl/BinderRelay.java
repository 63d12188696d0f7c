package com.unionpay.smartpos.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/** Plays the device service's side of a Binder interface in the test's own process. */
final class BinderRelay {
    /**
     * A binder that is not the Stub itself, so asInterface finds no local object and gives a
     * Proxy, and whose transactions reach the Stub as they would across processes.
     */
    static IBinder relay(Binder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    /** The Stub answers its descriptor and refuses a call with another interface token. */
    static void assertDescriptorAndTokenCheck(Binder stub, String descriptor, int code) throws Exception {
        Parcel reply = Parcel.obtain();
        stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals(descriptor, reply.readString());
        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("com.unionpay.smartpos.aidl.Other");
        Parcel refused = Parcel.obtain();
        // Robolectric hands an exception thrown in onTransact back in the reply, as Binder does
        // across processes.
        assertThrows(SecurityException.class, () -> {
            stub.transact(code, wrong, refused, 0);
            refused.readException();
        });
    }
}
