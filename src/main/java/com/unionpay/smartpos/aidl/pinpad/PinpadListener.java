/*
 * Defines a one-method Binder callback that delivers a PinpadOperationResult from one process to
 * another. Stub is the receiving end. Its onTransact checks the interface token, turns the
 * incoming binder back into a PinpadOperationResult and calls the subclass's handleResult. Proxy
 * is the sending end: it writes the token and the result's binder into a Parcel and transacts code
 * 1. asInterface chooses between the two, so callers work the same in or out of process as long as
 * both ends use the same descriptor string and code.
 */
package com.unionpay.smartpos.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinpadListener extends IInterface
{

    public abstract void handleResult(PinpadOperationResult operationResult) throws RemoteException;


    abstract class Stub extends Binder implements PinpadListener
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.pinpad.PinpadListener";
        static final int TRANSACTION_handleResult = 1;



        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object itself, so in-process callers skip the Proxy.
            attachInterface(this, "com.unionpay.smartpos.aidl.pinpad.PinpadListener");
        }

        public static PinpadListener asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
            // A non-null answer comes only from a Binder attached with this exact descriptor, and
            // the instanceof test also guards the cast below.
            if (localInterface == null || !(localInterface instanceof PinpadListener))
            {
                return new Proxy(binder);
            }
            return (PinpadListener)localInterface;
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
            case TRANSACTION_handleResult:
                // Reads the token the Proxy wrote first, so it has to come before the argument is
                // read; a mismatched token stops the call with an exception.
                data.enforceInterface("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                // Reads exactly what the Proxy wrote, one strong binder, in the same order.
                handleResult(PinpadOperationResult.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            // Answers with the descriptor so a caller can check which interface it reached.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                return true;

            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements PinpadListener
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
                return "com.unionpay.smartpos.aidl.pinpad.PinpadListener";
            }

            public void handleResult(PinpadOperationResult operationResult)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                    // Sends the result's binder, not its contents; a null result travels as a null
                    // binder.
                    data.writeStrongBinder(operationResult != null ? operationResult.asBinder() : null);
                    // Flag 0 makes the call block until the reply comes back.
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
