/*
 * Stand-in for the UnionPay SmartPOS SDK's ScannerOperationResult, which no registry here serves: only what
 * the listener in this package calls. The device service hands the result in as a binder.
 */
package com.unionpay.smartpos.aidl.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ScannerOperationResult extends IInterface
{

    abstract class Stub extends Binder implements ScannerOperationResult
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.scanner.ScannerOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static ScannerOperationResult asInterface(IBinder binder)
        {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof ScannerOperationResult)
                return (ScannerOperationResult)localInterface;
            return new Proxy(binder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements ScannerOperationResult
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
