package com.unionpay.smartpos.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback through which a pinpad operation hands back its result across processes. Both sides
 * must use the same descriptor string, or enforceInterface rejects the call.
 */
public interface PinpadListener extends IInterface
{

    public abstract void handleResult(PinpadOperationResult operationResult) throws RemoteException;


    abstract class Stub extends Binder implements PinpadListener
    {

        private static final java.lang.String DESCRIPTOR = "com.unionpay.smartpos.aidl.pinpad.PinpadListener";
        static final int TRANSACTION_handleResult = 1;



        public Stub()
        {
            // Registering under the descriptor lets asInterface in the same process return this
            // object itself instead of a Proxy.
            attachInterface(this, "com.unionpay.smartpos.aidl.pinpad.PinpadListener");
        }

        /**
         * A null binder gives null, a local object is returned as is, and anything else is wrapped
         * in a Proxy that forwards over Binder.
         */
        public static PinpadListener asInterface(IBinder ibinder)
        {
            PinpadListener pinpadlistener;
            if (ibinder == null)
            {
                pinpadlistener = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                if (iinterface == null || !(iinterface instanceof PinpadListener))
                {
                    return new Proxy(ibinder);
                }
                pinpadlistener = (PinpadListener)iinterface;
            }
            return pinpadlistener;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            boolean flag = true;
            PinpadOperationResult pinpadoperationresult;
            switch (i)
            {
            case TRANSACTION_handleResult:
            	// Throws SecurityException when the caller wrote another interface token, before
            	// any argument is read.
            	parcel.enforceInterface("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                // The result arrives as a binder reference, not copied data. A null binder gives a
                // null result, so handleResult must accept null.
                pinpadoperationresult = com.unionpay.smartpos.aidl.pinpad.PinpadOperationResult.Stub.asInterface(parcel.readStrongBinder());
                handleResult(pinpadoperationresult);
                parcel1.writeNoException();
                break;

            // Value of IBinder.INTERFACE_TRANSACTION. Answers with the descriptor so a caller can
            // check which interface it reached.
            case 1598968902:
                parcel1.writeString("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                break;

            default:
                flag = super.onTransact(i, parcel, parcel1, j);
                break;
            }
            return flag;
        }

        private static class Proxy implements PinpadListener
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
                return "com.unionpay.smartpos.aidl.pinpad.PinpadListener";
            }

            public void handleResult(PinpadOperationResult pinpadoperationresult)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                	parcel.writeInterfaceToken("com.unionpay.smartpos.aidl.pinpad.PinpadListener");
                    IBinder ibinder;
                    if (pinpadoperationresult != null)
                        ibinder = pinpadoperationresult.asBinder();
                    else
                        ibinder = null;
                    parcel.writeStrongBinder(ibinder);
                    // Code 1 must stay equal to TRANSACTION_handleResult. Flag 0 makes the call
                    // block until the reply comes back.
                    mRemote.transact(1, parcel, parcel1, 0);
                    // Rethrows on this side an exception the receiver wrote into the reply.
                    parcel1.readException();
                }
                finally
                {
                    // Pooled parcels are returned in finally, so they are released even when
                    // transact throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
