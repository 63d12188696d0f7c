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

        private static final java.lang.String DESCRIPTOR = "com.unionpay.smartpos.aidl.pinpad.PinpadOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static PinpadOperationResult asInterface(IBinder ibinder)
        {
            if (ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof PinpadOperationResult)
                return (PinpadOperationResult)iinterface;
            return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements PinpadOperationResult
        {

            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }

            public IBinder asBinder()
            {
                return mRemote;
            }
        }
    }
}
