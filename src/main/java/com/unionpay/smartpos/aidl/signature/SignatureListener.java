package com.unionpay.smartpos.aidl.signature;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that returns a signature operation result over Binder. The descriptor below must match
 * on both ends.
 */
public interface SignatureListener extends IInterface
{

    public abstract void handleResult(SignatureOperationResult signatureoperationresult) throws RemoteException;

    abstract class Stub extends Binder implements SignatureListener
    {

        private static final java.lang.String DESCRIPTOR = "com.unionpay.smartpos.aidl.signature.SignatureListener";
        static final int TRANSACTION_handleResult = 1;

        public Stub()
        {
            // With the descriptor attached, asInterface in this process skips the Proxy and
            // returns this object.
            attachInterface(this, "com.unionpay.smartpos.aidl.signature.SignatureListener");
        }

        /**
         * Null gives null. A binder from another process is wrapped in a Proxy, and a local one is
         * cast and returned.
         */
        public static SignatureListener asInterface(IBinder ibinder)
        {
            SignatureListener signaturelistener;
            if (ibinder == null)
            {
            	signaturelistener = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.smartpos.aidl.signature.SignatureListener");
                if (iinterface == null || !(iinterface instanceof SignatureListener))
                {
                	signaturelistener = new com.unionpay.smartpos.aidl.signature.SignatureListener.Stub.Proxy(ibinder);
                } else
                {
                	signaturelistener = (SignatureListener)iinterface;
                }
            }
            return signaturelistener;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            boolean flag = true;
            SignatureOperationResult signatureOperationResult;
            switch (i)
            {
            default:
                flag = super.onTransact(i, parcel, parcel1, j);
                break;

            // Literal 1 stands for TRANSACTION_handleResult and must equal the code the Proxy
            // sends.
            case 1: 
            	// Throws SecurityException on a mismatched interface token.
            	parcel.enforceInterface("com.unionpay.smartpos.aidl.signature.SignatureListener");
                // Arrives as a binder reference. A null binder gives handleResult a null result.
                signatureOperationResult = com.unionpay.smartpos.aidl.signature.SignatureOperationResult.Stub.asInterface(parcel.readStrongBinder());
                handleResult(signatureOperationResult);
                // Lets the Proxy's readException see a normal completion.
                parcel1.writeNoException();
                break;

            // Value of IBinder.INTERFACE_TRANSACTION. Returns the descriptor string.
            case 1598968902:
            	parcel1.writeString("com.unionpay.smartpos.aidl.signature.SignatureListener");
                break;
            }
            return flag;
        }

        private static class Proxy implements SignatureListener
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
                return "com.unionpay.smartpos.aidl.signature.SignatureListener";
            }

            public void handleResult(SignatureOperationResult signatureoperationresult)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                	parcel.writeInterfaceToken("com.unionpay.smartpos.aidl.signature.SignatureListener");
                    IBinder ibinder;
                    // Null is allowed and travels as a null binder.
                    if (signatureoperationresult != null)
                        ibinder = signatureoperationresult.asBinder();
                    else
                        ibinder = null;
                    parcel.writeStrongBinder(ibinder);
                    // Flag 0 makes the call wait for the receiver to finish.
                    mRemote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    // Pooled parcels are released in finally, on success and on failure alike.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
