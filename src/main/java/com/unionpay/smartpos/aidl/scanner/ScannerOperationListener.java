package com.unionpay.smartpos.aidl.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that delivers a scanner operation result over Binder. Its descriptor must match on both
 * sides for enforceInterface to accept a call.
 */
public interface ScannerOperationListener extends IInterface
{

    public abstract void handleResult(ScannerOperationResult scanneroperationresult) throws RemoteException;


    abstract class Stub extends Binder implements ScannerOperationListener
    {

        private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener";
        static final int TRANSACTION_handleResult = 1;



        public Stub()
        {
            // Lets asInterface in the same process hand back this object without a Proxy.
            attachInterface(this, "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
        }

        /**
         * Null in gives null out. Otherwise the local object is preferred, and a Proxy is created
         * only for a binder from another process.
         */
        public static ScannerOperationListener asInterface(IBinder ibinder)
        {
            ScannerOperationListener scanneroperationlistener;
            if (ibinder == null)
            {
                scanneroperationlistener = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                if (iinterface == null || !(iinterface instanceof ScannerOperationListener))
                {
                    scanneroperationlistener = new com.unionpay.smartpos.aidl.scanner.ScannerOperationListener.Stub.Proxy(ibinder);
                } else
                {
                    scanneroperationlistener = (ScannerOperationListener)iinterface;
                }
            }
            return scanneroperationlistener;
        }

        /**
         * Sending this stub across Binder passes the object itself. The Proxy's asBinder gives
         * back the remote binder, so forwarding a listener does not wrap it twice.
         */
        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            boolean flag = true;
            ScannerOperationResult scanneroperationresult;
            switch (i)
            {
            // Case order has no effect. Unknown codes go to Binder.onTransact.
            default:
                flag = super.onTransact(i, parcel, parcel1, j);
                break;

            case TRANSACTION_handleResult:
            	parcel.enforceInterface("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                // A null binder here hands a null result to handleResult, so implementations must
                // accept null.
                scanneroperationresult = com.unionpay.smartpos.aidl.scanner.ScannerOperationResult.Stub.asInterface(parcel.readStrongBinder());
                handleResult(scanneroperationresult);
                // The Proxy's readException expects this status at the start of the reply.
                parcel1.writeNoException();
                break;

            // Value of IBinder.INTERFACE_TRANSACTION. Replies with the descriptor string.
            case 1598968902:
                parcel1.writeString("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                break;
            }
            return flag;
        }


        private static class Proxy implements ScannerOperationListener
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
                return "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener";
            }

            public void handleResult(ScannerOperationResult scanneroperationresult)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
                    IBinder ibinder;
                    if (scanneroperationresult != null)
                        ibinder = scanneroperationresult.asBinder();
                    else
                        ibinder = null;
                    parcel.writeStrongBinder(ibinder);
                    // Code 1 matches TRANSACTION_handleResult. Flag 0 waits for the reply.
                    mRemote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    // Both parcels go back to the pool even if transact or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
