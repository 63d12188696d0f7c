/*
 * Lets one process report a SerialPortReadOperationResult to a listener held by another process,
 * through a Binder interface with the single method handleResult. The sender calls handleResult on
 * a Proxy, which writes the interface token and the result as a strong binder, transacts with code
 * 1 and waits for the reply. Binder delivers the transaction to the Stub's onTransact, which
 * checks the token, rebuilds the result object and runs the subclass's handleResult. Proxy and
 * Stub must agree on the descriptor, the code and the field order in the Parcel.
 */
package com.unionpay.smartpos.aidl.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SerialPortReadListener extends IInterface
{

    public abstract void handleResult(SerialPortReadOperationResult operationResult) throws RemoteException;

    abstract class Stub extends Binder implements SerialPortReadListener
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener";
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, the lowest code open to user-defined calls;
         * system codes such as INTERFACE_TRANSACTION are reserved.
         */
        static final int TRANSACTION_handleResult = 1;

        public Stub()
        {
            attachInterface(this, "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
        }

        public static SerialPortReadListener asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
            // Any binder that is not a local SerialPortReadListener, including one from another
            // process, is wrapped so that calls go through a Parcel.
            if (localInterface == null || !(localInterface instanceof SerialPortReadListener))
            {
                return new Proxy(binder);
            }
            return (SerialPortReadListener)localInterface;
        }

        public IBinder asBinder()
        {
            // On the local side the object is its own binder, while Proxy.asBinder returns the
            // remote binder it wraps.
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            switch (code)
            {
            default:
                return super.onTransact(code, data, reply, flags);

            // Must match the code the Proxy passes to transact.
            case TRANSACTION_handleResult:
                data.enforceInterface("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                handleResult(SerialPortReadOperationResult.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            // Writes back the descriptor for interface queries.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                return true;
            }
        }

        private static class Proxy implements SerialPortReadListener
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

            public String getInterfaceDescriptor()
            {
                return "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener";
            }

            public void handleResult(SerialPortReadOperationResult operationResult)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                    data.writeStrongBinder(operationResult != null ? operationResult.asBinder() : null);
                    mRemote.transact(TRANSACTION_handleResult, data, reply, 0);
                    // Turns an exception recorded by the remote onTransact back into a thrown
                    // exception here; after writeNoException it returns quietly.
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

}
