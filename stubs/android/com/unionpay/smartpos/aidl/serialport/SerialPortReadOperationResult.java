/*
 * Stand-in for the UnionPay SmartPOS SDK's SerialPortReadOperationResult, which no registry here serves: only what
 * the listener in this package calls. The device service hands the result in as a binder.
 */
package com.unionpay.smartpos.aidl.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SerialPortReadOperationResult extends IInterface
{

    abstract class Stub extends Binder implements SerialPortReadOperationResult
    {

        private static final java.lang.String DESCRIPTOR = "com.unionpay.smartpos.aidl.serialport.SerialPortReadOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static SerialPortReadOperationResult asInterface(IBinder ibinder)
        {
            if (ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof SerialPortReadOperationResult)
                return (SerialPortReadOperationResult)iinterface;
            return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements SerialPortReadOperationResult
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
