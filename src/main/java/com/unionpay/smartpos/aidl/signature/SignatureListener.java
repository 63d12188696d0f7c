/*
 * Declares the Binder callback through which a SignatureOperationResult reaches a
 * SignatureListener in the same or another process. Code holding an IBinder calls asInterface to
 * get a listener. It gets the local object itself when one with this descriptor is attached, and
 * otherwise a Proxy that marshals each handleResult call into a transaction with code 1. The
 * Stub's onTransact is the matching receiver: it verifies the token, reads back the result binder
 * and invokes handleResult.
 */
package com.unionpay.smartpos.aidl.signature;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SignatureListener extends IInterface
{

    /**
     * Through a Proxy the call blocks until the remote handleResult returns, and transport or
     * remote failures surface as RemoteException.
     */
    public abstract void handleResult(SignatureOperationResult operationResult) throws RemoteException;

    abstract class Stub extends Binder implements SignatureListener
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.signature.SignatureListener";
        static final int TRANSACTION_handleResult = 1;

        public Stub()
        {
            // Without this registration queryLocalInterface would find nothing, and even
            // in-process callers would go through a Proxy.
            attachInterface(this, "com.unionpay.smartpos.aidl.signature.SignatureListener");
        }

        public static SignatureListener asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.unionpay.smartpos.aidl.signature.SignatureListener");
            if (localInterface == null || !(localInterface instanceof SignatureListener))
            {
                return new Proxy(binder);
            }
            return (SignatureListener)localInterface;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            switch (code)
            {
            default:
                return super.onTransact(code, data, reply, flags);

            // Must equal the code the Proxy sends.
            case TRANSACTION_handleResult:
                data.enforceInterface("com.unionpay.smartpos.aidl.signature.SignatureListener");
                // The result arrives as a binder and is turned back into a
                // SignatureOperationResult by that type's own asInterface.
                handleResult(SignatureOperationResult.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            // Returns the descriptor string.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.unionpay.smartpos.aidl.signature.SignatureListener");
                return true;
            }
        }

        private static class Proxy implements SignatureListener
        {
            /**
             * The remote binder every call is sent through; it is set once, in the constructor.
             */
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
                return "com.unionpay.smartpos.aidl.signature.SignatureListener";
            }

            public void handleResult(SignatureOperationResult operationResult)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.smartpos.aidl.signature.SignatureListener");
                    // Passes only a reference to the result object, which the receiver can call
                    // back through; null is sent as a null binder.
                    data.writeStrongBinder(operationResult != null ? operationResult.asBinder() : null);
                    mRemote.transact(TRANSACTION_handleResult, data, reply, 0);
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
