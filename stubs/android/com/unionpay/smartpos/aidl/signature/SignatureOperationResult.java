/*
 * Stand-in for the UnionPay SmartPOS SDK's SignatureOperationResult, which no registry here serves: only what
 * the listener in this package calls. The device service hands the result in as a binder.
 */
package com.unionpay.smartpos.aidl.signature;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SignatureOperationResult extends IInterface
{

    abstract class Stub extends Binder implements SignatureOperationResult
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.signature.SignatureOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static SignatureOperationResult asInterface(IBinder binder)
        {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof SignatureOperationResult)
                return (SignatureOperationResult)localInterface;
            return new Proxy(binder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements SignatureOperationResult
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
