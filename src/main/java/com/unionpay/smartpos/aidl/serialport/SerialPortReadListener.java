package com.unionpay.smartpos.aidl.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that returns the result of a serial port read over Binder. Caller and receiver must use
 * the same descriptor, or the call is refused.
 */
public interface SerialPortReadListener extends IInterface
{

    public abstract void handleResult(SerialPortReadOperationResult serialportreadoperationresult) throws RemoteException;

    abstract class Stub extends Binder implements SerialPortReadListener
    {

        private static final java.lang.String DESCRIPTOR = "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener";
        static final int TRANSACTION_handleResult = 1;

        public Stub()
        {
            // Registers this object so that asInterface in the same process returns it directly.
            attachInterface(this, "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
        }

        /**
         * Returns null for a null binder, the local object when one is registered under the
         * descriptor, and a forwarding Proxy otherwise.
         */
        public static SerialPortReadListener asInterface(IBinder ibinder)
        {
            SerialPortReadListener serialportreadlistener;
            if (ibinder == null)
            {
                serialportreadlistener = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                if (iinterface == null || !(iinterface instanceof SerialPortReadListener))
                {
                	serialportreadlistener = new com.unionpay.smartpos.aidl.serialport.SerialPortReadListener.Stub.Proxy(ibinder);
                } else
                {
                	serialportreadlistener = (SerialPortReadListener)iinterface;
                }
            }
            return serialportreadlistener;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            boolean flag = true;
            SerialPortReadOperationResult serialPortReadOperationResult;
            switch (i)
            {
            default:
                flag = super.onTransact(i, parcel, parcel1, j);
                break;

            // Literal 1 is TRANSACTION_handleResult. It must also match the code the Proxy passes
            // to transact.
            case 1: 
            	// Rejects a caller whose interface token differs, before any data is read.
            	parcel.enforceInterface("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                // The result is passed by binder reference. A null binder yields a null result.
                serialPortReadOperationResult = com.unionpay.smartpos.aidl.serialport.SerialPortReadOperationResult.Stub.asInterface(parcel.readStrongBinder());
                handleResult(serialPortReadOperationResult);
                parcel1.writeNoException();
                break;

            // Value of IBinder.INTERFACE_TRANSACTION. Writes back the descriptor for interface
            // queries.
            case 1598968902:
            	parcel1.writeString("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                break;
            }
            return flag;
        }

        private static class Proxy implements SerialPortReadListener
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

            public String getInterfaceDescriptor()
            {
                return "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener";
            }

            public void handleResult(SerialPortReadOperationResult serialportreadoperationresult)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                	parcel.writeInterfaceToken("com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
                    IBinder ibinder;
                    // A null result is sent as a null binder, so the receiver is called with null.
                    if (serialportreadoperationresult != null)
                        ibinder = serialportreadoperationresult.asBinder();
                    else
                        ibinder = null;
                    parcel.writeStrongBinder(ibinder);
                    // Synchronous call: flag 0 blocks until the receiver returns.
                    mRemote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    // Recycled in finally so that a failed transact does not leak pooled parcels.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
