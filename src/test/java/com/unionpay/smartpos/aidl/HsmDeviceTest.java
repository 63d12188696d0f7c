/*
 * Checks that each method the stub implements crosses the Binder boundary intact. Calls on a Proxy
 * obtained through a relay binder are marshalled into Parcels, unmarshalled by the Stub and
 * handled by a recording implementation. Each handler appends its name and arguments to calls and
 * returns the shared answer. So a test sets answer before a call, then checks the recorded call in
 * order. The last test checks the Stub's descriptor and interface-token check directly.
 */
package com.unionpay.smartpos.aidl;

import static com.unionpay.smartpos.aidl.BinderRelay.assertDescriptorAndTokenCheck;
import static com.unionpay.smartpos.aidl.BinderRelay.relay;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.unionpay.smartpos.aidl.hsm.HsmDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HsmDeviceTest {
    private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.hsm.HsmDevice";
    /** Each call the device service received: the method's name, then its arguments in order. */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * This is returned by the next call, so its runtime type must fit that method's return type,
     * or the cast or unboxing in the handler throws.
     */
    private Object answer;

    private final HsmDevice.Stub stub = new HsmDevice.Stub() {
        @SuppressWarnings("unchecked")
        private <T> T call(Object... call) {
            calls.add(call);
            return (T) answer;
        }

        public void close() { call("close"); }
        public byte[] decrypt(int algorithm, String alias, byte[] cipher) { return call("decrypt", algorithm, alias, cipher); }
        public boolean deleteCertificate(int certType, String alias) { return call("deleteCertificate", certType, alias); }
        public boolean deleteKeyPair(String alias) { return call("deleteKeyPair", alias); }
        public byte[] encrypt(int algorithm, String alias, byte[] plain) { return call("encrypt", algorithm, alias, plain); }
        // Only the cn string is recorded because Bundle has no content equality, and this also
        // shows whether a null Bundle arrived as null.
        public byte[] generateCSR(String alias, Bundle bundle) { return call("generateCSR", alias, bundle == null ? null : bundle.getString("cn")); }
        public void generateKeyPair(String alias, int algorithm, int keySize) { call("generateKeyPair", alias, algorithm, keySize); }
        public byte[] generateRandom(int length) { return call("generateRandom", length); }
        public byte[] getCertificate(int certType, String alias, int dataFormat) { return call("getCertificate", certType, alias, dataFormat); }
        public Bundle getDeviceSpec() { return call("getDeviceSpec"); }
        public String getEncryptedUniqueCode(String randomFactor) { return call("getEncryptedUniqueCode", randomFactor); }
        public long getFreeSpace() { return call("getFreeSpace"); }
        public boolean injectPrivateKey(byte[] key, int dataFormat) { return call("injectPrivateKey", key, dataFormat); }
        public boolean injectPublicKeyCertificate(String alias, String aliasPrivateKey, byte[] cert, int dataFormat) { return call("injectPublicKeyCertificate", alias, aliasPrivateKey, cert, dataFormat); }
        public boolean injectRootCertificate(int certType, String alias, byte[] cert, int dataFormat) { return call("injectRootCertificate", certType, alias, cert, dataFormat); }
        public boolean isTampered() { return call("isTampered"); }
        public int open() { return call("open"); }
        public String[] queryCertificates(int certType) { return call("queryCertificates", certType); }
    };

    /**
     * relay hides the Stub behind another Binder, so asInterface returns a Proxy and every call is
     * really marshalled.
     */
    private final HsmDevice proxy = HsmDevice.Stub.asInterface(relay(stub));

    private void assertCall(Object... call) {
        // Takes the oldest recorded call, so calls must be asserted in the order they were made,
        // and assertArrayEquals compares nested byte arrays by content.
        assertArrayEquals(call, calls.remove(0));
    }

    @Test
    public void numbersStringsAndVoidCallsPassThroughProxy() throws Exception {
        // The boxed Integer 7 unboxes for open's int result.
        answer = 7;
        assertEquals(7, proxy.open());
        assertCall("open");
        proxy.close();
        assertCall("close");
        proxy.generateKeyPair("key", 1, 2048);
        assertCall("generateKeyPair", "key", 1, 2048);
        // A value beyond int range shows that the full 64-bit long survives the Parcel.
        answer = 1L << 40;
        assertEquals(1L << 40, proxy.getFreeSpace());
        assertCall("getFreeSpace");
        answer = "code";
        assertEquals("code", proxy.getEncryptedUniqueCode("random"));
        assertCall("getEncryptedUniqueCode", "random");
        answer = new String[]{"root", "user"};
        // A String[] result comes back element by element.
        assertArrayEquals(new String[]{"root", "user"}, proxy.queryCertificates(2));
        assertCall("queryCertificates", 2);
    }

    @Test
    public void byteArraysIncludingNullPassThroughProxy() throws Exception {
        answer = new byte[]{9, 8};
        assertArrayEquals(new byte[]{9, 8}, proxy.decrypt(1, "key", new byte[]{1, 2}));
        assertCall("decrypt", 1, "key", new byte[]{1, 2});
        assertArrayEquals(new byte[]{9, 8}, proxy.generateRandom(2));
        assertCall("generateRandom", 2);
        assertArrayEquals(new byte[]{9, 8}, proxy.getCertificate(3, "ca", 4));
        assertCall("getCertificate", 3, "ca", 4);
        // A null answer and a null argument array both travel as null.
        answer = null;
        assertNull(proxy.encrypt(2, "key", null));
        assertCall("encrypt", 2, "key", null);
    }

    @Test
    public void booleansTrueAndFalsePassThroughProxy() throws Exception {
        // Five true results come through before false is tried on deleteKeyPair, so both boolean
        // values are marshalled.
        answer = true;
        assertTrue(proxy.deleteCertificate(1, "ca"));
        assertCall("deleteCertificate", 1, "ca");
        assertTrue(proxy.injectPrivateKey(new byte[]{5}, 6));
        assertCall("injectPrivateKey", new byte[]{5}, 6);
        assertTrue(proxy.injectPublicKeyCertificate("cert", "key", new byte[]{7}, 8));
        assertCall("injectPublicKeyCertificate", "cert", "key", new byte[]{7}, 8);
        assertTrue(proxy.injectRootCertificate(9, "root", new byte[]{10}, 11));
        assertCall("injectRootCertificate", 9, "root", new byte[]{10}, 11);
        assertTrue(proxy.isTampered());
        assertCall("isTampered");
        answer = false;
        assertFalse(proxy.deleteKeyPair("key"));
        assertCall("deleteKeyPair", "key");
    }

    @Test
    public void bundlesPresentAndNullPassThroughProxyBothWays() throws Exception {
        // Bundles go both ways here, as the generateCSR argument and as the getDeviceSpec result,
        // with null tried in each direction.
        Bundle bundle = new Bundle();
        bundle.putString("cn", "pos");
        answer = new byte[]{1};
        proxy.generateCSR("key", bundle);
        assertCall("generateCSR", "key", "pos");
        proxy.generateCSR("key", null);
        assertCall("generateCSR", "key", null);
        answer = bundle;
        assertEquals("pos", proxy.getDeviceSpec().getString("cn"));
        answer = null;
        assertNull(proxy.getDeviceSpec());
    }

    @Test
    public void stubAnswersDescriptorAndRefusesAnotherToken() throws Exception {
        // Code 1 is IBinder.FIRST_CALL_TRANSACTION, the first method code AIDL assigns.
        assertDescriptorAndTokenCheck(stub, DESCRIPTOR, 1);
    }
}
