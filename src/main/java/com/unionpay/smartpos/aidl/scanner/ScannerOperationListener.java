/*
 * Carries a ScannerOperationResult to a listener across a Binder boundary through a single
 * handleResult call. The constructor of a Stub subclass registers the descriptor. asInterface
 * returns that local object directly when the binder lives in the same process, and wraps any
 * other binder in a Proxy. The Proxy packs the interface token and the result's binder into a
 * Parcel under transaction code 1. The Stub's onTransact unpacks them in the same order before
 * calling handleResult.
 */
package com.unionpay.smartpos.aidl.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ScannerOperationListener extends IInterface
{

    public abstract void handleResult(ScannerOperationResult operationResult) throws RemoteException;


    abstract class Stub extends Binder implements ScannerOperationListener
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener";
        static final int TRANSACTION_handleResult = 1;



        public Stub()
        {
            attachInterface(this, "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
        }

        public static ScannerOperationListener asInterface(IBinder binder)
        {
            if (binder == null)
            {
                // A null binder yields null instead of a Proxy around nothing.
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
            if (localInterface == null || !(localInterface instanceof ScannerOperationListener))
            {
                return new Proxy(binder);
            }
            return (ScannerOperationListener)localInterface;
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
            // Listing default first changes nothing, because a switch jumps to the matching case
            // label wherever it stands; only unmatched codes fall through to Binder's own
            // handling.
            default:
                return super.onTransact(code, data, reply, flags);

            case TRANSACTION_handleResult:
                data.enforceInterface("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                handleResult(ScannerOperationResult.Stub.asInterface(data.readStrongBinder()));
                // Marks the reply as successful, so the caller's readException returns without
                // throwing.
                reply.writeNoException();
                return true;

            // Replies with the descriptor string.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                return true;
            }
        }


        private static class Proxy implements ScannerOperationListener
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
                return "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener";
            }

            public void handleResult(ScannerOperationResult operationResult)
                throws RemoteException
            {
                // Both parcels come from a shared pool and go back to it in the finally block,
                // even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                    data.writeStrongBinder(operationResult != null ? operationResult.asBinder() : null);
                    // Flag 0 waits for the reply.
                    mRemote.transact(TRANSACTION_handleResult, data, reply, 0);
                    // Rethrows any exception the other side recorded in the reply.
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
