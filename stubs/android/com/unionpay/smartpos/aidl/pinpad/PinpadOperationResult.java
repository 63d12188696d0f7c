/*
 * Stand-in for the UnionPay SmartPOS SDK's PinpadOperationResult, which no registry here serves: only what
 * the listener in this package calls. The device service hands the result in as a binder.
 */
package com.unionpay.smartpos.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PinpadOperationResult extends IInterface
{

    abstract class Stub extends Binder implements PinpadOperationResult
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.pinpad.PinpadOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static PinpadOperationResult asInterface(IBinder binder)
        {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof PinpadOperationResult)
                return (PinpadOperationResult)localInterface;
            return new Proxy(binder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements PinpadOperationResult
        {

            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            public IBinder asBinder()
            {
                return mRemote;
            }
        }
    }
}
