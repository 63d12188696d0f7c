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

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.serialport.SerialPortReadOperationResult";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static SerialPortReadOperationResult asInterface(IBinder binder)
        {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof SerialPortReadOperationResult)
                return (SerialPortReadOperationResult)localInterface;
            return new Proxy(binder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements SerialPortReadOperationResult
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
