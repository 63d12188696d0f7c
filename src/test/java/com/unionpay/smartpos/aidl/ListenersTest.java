/*
 * Tests that each of four listener binders passes its result object from caller to implementation.
 * Every test builds an anonymous listener Stub that stores its argument in a shared field. It
 * hands that Stub to one generic check, together with the listener's asInterface, its handleResult
 * and a fresh result Stub. The check calls through a relayed binder, reads the field back after
 * each call, and then checks the local lookup and the descriptor.
 */
package com.unionpay.smartpos.aidl;

import static com.unionpay.smartpos.aidl.BinderRelay.assertDescriptorAndTokenCheck;
import static com.unionpay.smartpos.aidl.BinderRelay.relay;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.unionpay.smartpos.aidl.pinpad.PinpadListener;
import com.unionpay.smartpos.aidl.pinpad.PinpadOperationResult;
import com.unionpay.smartpos.aidl.scanner.ScannerOperationListener;
import com.unionpay.smartpos.aidl.scanner.ScannerOperationResult;
import com.unionpay.smartpos.aidl.serialport.SerialPortReadListener;
import com.unionpay.smartpos.aidl.serialport.SerialPortReadOperationResult;
import com.unionpay.smartpos.aidl.signature.SignatureListener;
import com.unionpay.smartpos.aidl.signature.SignatureOperationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * Written by each anonymous listener's handleResult and read right after each call in
     * assertListener; JUnit makes a new test instance per test method, so a value never carries
     * over from one test to the next.
     */
    private Object received;

    /**
     * Used instead of BiConsumer, whose accept cannot throw the checked RemoteException that the
     * listeners' handleResult method references declare.
     */
    private interface Handle<L, R> {
        void handleResult(L listener, R result) throws RemoteException;
    }

    /** handleResult through the Proxy reaches the Stub with the very result, and with null. */
    private <L, R> void assertListener(Binder stub, Function<IBinder, L> asInterface, Handle<L, R> handle,
                                       R result, String descriptor) throws Exception {
        L proxy = asInterface.apply(relay(stub));
        handle.handleResult(proxy, result);
        // assertSame demands the identical object, so an equal but different object coming out of
        // the stub would fail here.
        assertSame(result, received);
        // The field still holds the first result at this point, so the assertNull below only
        // passes if this null call also reached the stub and overwrote it.
        handle.handleResult(proxy, null);
        assertNull(received);
        // Given the stub itself instead of the relayed binder, asInterface must return that same
        // object rather than wrapping it in a Proxy.
        assertSame(stub, asInterface.apply(stub));
        assertDescriptorAndTokenCheck(stub, descriptor, 1);
    }

    @Test
    public void pinpadListener() throws Exception {
        // The result argument is an empty anonymous subclass of the result Stub, so it is a real
        // Binder whose constructor has attached its own descriptor.
        assertListener(new PinpadListener.Stub() {
            public void handleResult(PinpadOperationResult result) {
                received = result;
            }
        }, PinpadListener.Stub::asInterface, PinpadListener::handleResult,
                new PinpadOperationResult.Stub() {}, "com.unionpay.smartpos.aidl.pinpad.PinpadListener");
    }

    @Test
    public void scannerOperationListener() throws Exception {
        assertListener(new ScannerOperationListener.Stub() {
            public void handleResult(ScannerOperationResult result) {
                received = result;
            }
        }, ScannerOperationListener.Stub::asInterface, ScannerOperationListener::handleResult,
                new ScannerOperationResult.Stub() {}, "com.unionpay.smartpos.aidl.scanner.ScannerOperationListener");
    }

    @Test
    public void serialPortReadListener() throws Exception {
        assertListener(new SerialPortReadListener.Stub() {
            public void handleResult(SerialPortReadOperationResult result) {
                received = result;
            }
        }, SerialPortReadListener.Stub::asInterface, SerialPortReadListener::handleResult,
                new SerialPortReadOperationResult.Stub() {}, "com.unionpay.smartpos.aidl.serialport.SerialPortReadListener");
    }

    @Test
    public void signatureListener() throws Exception {
        assertListener(new SignatureListener.Stub() {
            public void handleResult(SignatureOperationResult result) {
                received = result;
            }
        }, SignatureListener.Stub::asInterface, SignatureListener::handleResult,
                new SignatureOperationResult.Stub() {}, "com.unionpay.smartpos.aidl.signature.SignatureListener");
    }
}
