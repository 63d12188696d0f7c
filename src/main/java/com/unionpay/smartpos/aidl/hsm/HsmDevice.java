/*
 * Defines a binder interface for a secure key store, covering key pairs, certificates, encryption
 * and decryption, random bytes, device details and a tamper check, so that callers in other
 * processes can use it. Stub is the base class for the server side. Its onTransact reads each
 * call's arguments from a Parcel, runs the matching abstract method and writes a reply. Proxy is
 * the client side: each method writes the interface token and then the arguments, sends a
 * synchronous transaction, rethrows any exception recorded in the reply, then reads the result.
 * For each call, both sides must use the same transaction code and the same argument order.
 */
package com.unionpay.smartpos.aidl.hsm;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException, which a Proxy call raises when the transaction to the
 * other process fails; when the Stub subclass lives in the caller's own process, these are plain
 * Java calls.
 */
public interface HsmDevice
  extends IInterface
{
  /**
   * Returns nothing, yet the Proxy still waits for the reply, so an exception raised on the server
   * side reaches the caller.
   */
  public abstract void close()
    throws RemoteException;
  
  /**
   * The arguments travel as int, String and then byte array; encrypt below uses the same layout
   * under its own code.
   */
  public abstract byte[] decrypt(int algorithm, String aliasPrivateKey, byte[] bufCipher)
    throws RemoteException;
  
  public abstract boolean deleteCertificate(int certType, String alias)
    throws RemoteException;
  
  public abstract boolean deleteKeyPair(String aliasPrivateKey)
    throws RemoteException;
  
  public abstract byte[] encrypt(int algorithm, String aliasPrivateKey, byte[] bufPlain)
    throws RemoteException;
  
  public abstract byte[] generateCSR(String aliasPrivateKey, Bundle bundle)
    throws RemoteException;
  
  public abstract void generateKeyPair(String aliasPrivateKey, int algorithm, int keySize)
    throws RemoteException;
  
  public abstract byte[] generateRandom(int length)
    throws RemoteException;
  
  public abstract byte[] getCertificate(int certType, String alias, int dataFormat)
    throws RemoteException;
  
  public abstract Bundle getDeviceSpec()
    throws RemoteException;
  
  public abstract String getEncryptedUniqueCode(String randomFactor)
    throws RemoteException;
  
  public abstract long getFreeSpace()
    throws RemoteException;
  
  public abstract boolean injectPrivateKey(byte[] keyBuffer, int dataFormat)
    throws RemoteException;
  
  public abstract boolean injectPublicKeyCertificate(String alias, String aliasPrivateKey, byte[] bufCert, int dataFormat)
    throws RemoteException;
  
  public abstract boolean injectRootCertificate(int certType, String alias, byte[] bufCert, int dataFormat)
    throws RemoteException;
  
  public abstract boolean isTampered()
    throws RemoteException;
  
  /**
   * The int is passed through unchanged in both directions; its meaning is set by the
   * implementation, not by this interface.
   */
  public abstract int open()
    throws RemoteException;
  
  public abstract String[] queryCertificates(int certType)
    throws RemoteException;
  
  /**
   * A server subclasses this and implements the abstract methods; incoming transactions are routed
   * to them by onTransact.
   */
  public static abstract class Stub
    extends Binder
    implements HsmDevice
  {
    /**
     * The same literal is written out again at every token write and check below, so all copies
     * must stay equal for enforceInterface to accept calls.
     */
    private static final String DESCRIPTOR = "com.unionpay.smartpos.aidl.hsm.HsmDevice";
    /**
     * Both sides use these codes, which are not numbered in declaration order. Each must stay
     * unique, because a client built with a different mapping would run a different method than it
     * asked for. Values 1 to 18 lie in the range Binder reserves for user calls.
     */
    static final int TRANSACTION_close = 2;
    static final int TRANSACTION_decrypt = 4;
    static final int TRANSACTION_deleteCertificate = 5;
    static final int TRANSACTION_deleteKeyPair = 6;
    static final int TRANSACTION_encrypt = 7;
    static final int TRANSACTION_generateCSR = 8;
    static final int TRANSACTION_generateKeyPair = 9;
    static final int TRANSACTION_generateRandom = 10;
    static final int TRANSACTION_getCertificate = 11;
    static final int TRANSACTION_getDeviceSpec = 3;
    static final int TRANSACTION_getEncryptedUniqueCode = 12;
    static final int TRANSACTION_getFreeSpace = 13;
    static final int TRANSACTION_injectPrivateKey = 18;
    static final int TRANSACTION_injectPublicKeyCertificate = 14;
    static final int TRANSACTION_injectRootCertificate = 15;
    static final int TRANSACTION_isTampered = 16;
    static final int TRANSACTION_open = 1;
    static final int TRANSACTION_queryCertificates = 17;
    
    /**
     * attachInterface makes queryLocalInterface on this binder return this object, and asInterface
     * depends on that for in-process callers.
     */
    public Stub()
    {
      attachInterface(this, "com.unionpay.smartpos.aidl.hsm.HsmDevice");
    }
    
    /**
     * Turns a raw binder into an HsmDevice. For example, a binder owned by this process yields the
     * Stub subclass itself, while a binder from another process yields a new Proxy around it.
     */
    public static HsmDevice asInterface(IBinder binder)
    {
      // A null binder, for example from a service that is not connected, maps to null instead of a
      // Proxy.
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
      // A local match skips parceling entirely, so calls on the result never pass through
      // onTransact.
      if (localInterface != null && localInterface instanceof HsmDevice) {
        return (HsmDevice)localInterface;
      }
      // Each call creates a fresh Proxy; two results for the same binder are different objects
      // that share mRemote.
      return new Proxy(binder);
    }
    
    /**
     * On the server side the binder is this object; Proxy instead returns the remote handle.
     */
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Returning true marks the call as handled. Every case reads its arguments in exactly the
     * order the matching Proxy method wrote them, because a Parcel is read sequentially and has no
     * field names.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        // Codes that no case handles fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
      // Answering with the descriptor lets a client ask which interface the binder serves without
      // invoking any method below.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        return true;
      case TRANSACTION_open:
      {
        // enforceInterface reads the token the Proxy wrote first and throws SecurityException if
        // it names another interface. That is why every case below begins with this check before
        // reading any argument.
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        int result = open();
        // The no-exception header must come before the result, because Proxy calls readException
        // before reading the value.
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case TRANSACTION_close:
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        close();
        reply.writeNoException();
        return true;
      case TRANSACTION_getDeviceSpec:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // A Bundle result needs the presence marker handled below, unlike the arrays and strings
        // in other cases, which can encode null themselves.
        Bundle spec = getDeviceSpec();
        reply.writeNoException();
        if (spec != null)
        {
          reply.writeInt(1);
          // The leading int 1 tells the Proxy a Bundle follows, while a lone 0 means the method
          // returned null.
          spec.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        }
        reply.writeInt(0);
        return true;
      }
      case TRANSACTION_decrypt:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // Reads int, String and byte array in that order, matching Proxy.decrypt. Reading them in
        // any other order would misread the stream.
        int algorithm = data.readInt();
        String alias = data.readString();
        // A null array sent by the Proxy arrives here as null, so the implementation must accept a
        // null buffer.
        byte[] result = decrypt(algorithm, alias, data.createByteArray());
        reply.writeNoException();
        // A null result is written as a null array, and Proxy's createByteArray turns it back into
        // null.
        reply.writeByteArray(result);
        return true;
      }
      case TRANSACTION_deleteCertificate:
      {
        // Each case with locals has its own braces because all cases share one switch scope, so
        // names such as result could not otherwise be declared more than once.
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        int certType = data.readInt();
        String alias = data.readString();
        boolean result = deleteCertificate(certType, alias);
        reply.writeNoException();
        // Booleans cross as an int, 1 for true and 0 for false. For example, a successful delete
        // writes 1, and the Proxy reads 1 != 0 as true.
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case TRANSACTION_deleteKeyPair:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        boolean result = deleteKeyPair(data.readString());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case TRANSACTION_encrypt:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        int algorithm = data.readInt();
        String alias = data.readString();
        byte[] result = encrypt(algorithm, alias, data.createByteArray());
        reply.writeNoException();
        reply.writeByteArray(result);
        return true;
      }
      case TRANSACTION_generateCSR:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        String alias = data.readString();
        Bundle bundle;
        // This reads the presence marker that Proxy.generateCSR writes; 0 means no Bundle bytes
        // follow.
        if (data.readInt() != 0) {
          bundle = Bundle.CREATOR.createFromParcel(data);
        } else {
          bundle = null;
        }
        byte[] result = generateCSR(alias, bundle);
        reply.writeNoException();
        reply.writeByteArray(result);
        return true;
      }
      case TRANSACTION_generateKeyPair:
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // The three reads are inlined, so the code relies on Java's left-to-right evaluation of
        // arguments. For example, alias "k", algorithm 2 and size 2048 are read as "k", then 2,
        // then 2048, the order Proxy.generateKeyPair wrote them.
        generateKeyPair(data.readString(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_generateRandom:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // The requested length is passed on unchecked, so a zero or negative value reaches the
        // implementation as it is.
        byte[] result = generateRandom(data.readInt());
        reply.writeNoException();
        reply.writeByteArray(result);
        return true;
      }
      case TRANSACTION_getCertificate:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // The arguments are read as certType, alias, then dataFormat, again by left-to-right
        // evaluation.
        byte[] result = getCertificate(data.readInt(), data.readString(), data.readInt());
        reply.writeNoException();
        reply.writeByteArray(result);
        return true;
      }
      case TRANSACTION_getEncryptedUniqueCode:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        String result = getEncryptedUniqueCode(data.readString());
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case TRANSACTION_getFreeSpace:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        long freeSpace = getFreeSpace();
        reply.writeNoException();
        // The long is written as a full 64-bit value, which Proxy.getFreeSpace reads back with
        // readLong.
        reply.writeLong(freeSpace);
        return true;
      }
      case TRANSACTION_injectPublicKeyCertificate:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // Two Strings arrive back to back, so swapping alias and aliasPrivateKey on either side
        // would not fail; the values would silently trade places.
        boolean result = injectPublicKeyCertificate(data.readString(), data.readString(), data.createByteArray(), data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case TRANSACTION_injectRootCertificate:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // The order is certType, alias, certificate bytes, then dataFormat, matching
        // Proxy.injectRootCertificate.
        boolean result = injectRootCertificate(data.readInt(), data.readString(), data.createByteArray(), data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case TRANSACTION_isTampered:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        boolean result = isTampered();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case TRANSACTION_queryCertificates:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        String[] result = queryCertificates(data.readInt());
        reply.writeNoException();
        // A null array from the implementation is written as null, and Proxy's createStringArray
        // returns null for it.
        reply.writeStringArray(result);
        return true;
      }
      case TRANSACTION_injectPrivateKey:
      {
        data.enforceInterface("com.unionpay.smartpos.aidl.hsm.HsmDevice");
        // The key bytes are read before the format int, which fixes the order
        // Proxy.injectPrivateKey must write.
        boolean result = injectPrivateKey(data.createByteArray(), data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      }
    }
    
    /**
     * Client-side implementation. Each method serializes its call into a Parcel, runs it in the
     * remote Stub, and decodes the reply.
     */
    private static class Proxy
      implements HsmDevice
    {
      /**
       * This is the handle to the remote Stub; asBinder hands it out unchanged.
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
      
      public void close()
        throws RemoteException
      {
        // Both Parcels come from a shared pool and must be recycled exactly once; the finally
        // block below does that.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token goes first because the Stub's enforceInterface reads it before any argument.
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          // Flags 0 makes the call synchronous, so this line blocks until the Stub has filled in
          // the reply.
          mRemote.transact(TRANSACTION_close, data, reply, 0);
          // If the reply's header records an exception thrown on the server side, readException
          // rethrows it here in the caller's thread.
          reply.readException();
        }
        finally
        {
          // This runs on both the success and the exception path, so a failed call does not leak
          // pooled Parcels.
          reply.recycle();
          data.recycle();
        }
      }
      
      public byte[] decrypt(int algorithm, String aliasPrivateKey, byte[] bufCipher)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(algorithm);
          data.writeString(aliasPrivateKey);
          data.writeByteArray(bufCipher);
          mRemote.transact(TRANSACTION_decrypt, data, reply, 0);
          reply.readException();
          // The array is built from the reply before the finally block recycles it, so the
          // returned array does not depend on the Parcel.
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean deleteCertificate(int certType, String alias)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(certType);
          data.writeString(alias);
          mRemote.transact(TRANSACTION_deleteCertificate, data, reply, 0);
          reply.readException();
          // Any nonzero int counts as true, not just 1.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean deleteKeyPair(String aliasPrivateKey)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeString(aliasPrivateKey);
          mRemote.transact(TRANSACTION_deleteKeyPair, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public byte[] encrypt(int algorithm, String aliasPrivateKey, byte[] bufPlain)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(algorithm);
          data.writeString(aliasPrivateKey);
          data.writeByteArray(bufPlain);
          mRemote.transact(TRANSACTION_encrypt, data, reply, 0);
          reply.readException();
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public byte[] generateCSR(String aliasPrivateKey, Bundle bundle)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeString(aliasPrivateKey);
          // Presence marker matching the read in the Stub's TRANSACTION_generateCSR case. A null Bundle is sent as a
          // single 0 with no payload.
          if (bundle != null)
          {
            data.writeInt(1);
            // The Bundle is written with flag 0, while the Stub writes its getDeviceSpec reply
            // with the return-value flag.
            bundle.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          mRemote.transact(TRANSACTION_generateCSR, data, reply, 0);
          reply.readException();
          // A null array in the reply comes back as null.
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void generateKeyPair(String aliasPrivateKey, int algorithm, int keySize)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeString(aliasPrivateKey);
          data.writeInt(algorithm);
          data.writeInt(keySize);
          mRemote.transact(TRANSACTION_generateKeyPair, data, reply, 0);
          // There is no result to read; this call exists to rethrow a server-side exception.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public byte[] generateRandom(int length)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(length);
          mRemote.transact(TRANSACTION_generateRandom, data, reply, 0);
          reply.readException();
          // The array's length is whatever the Stub wrote; nothing here checks it against the
          // requested length.
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public byte[] getCertificate(int certType, String alias, int dataFormat)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(certType);
          data.writeString(alias);
          data.writeInt(dataFormat);
          mRemote.transact(TRANSACTION_getCertificate, data, reply, 0);
          reply.readException();
          // The arguments are written in the order certType, alias, dataFormat; the Stub reads
          // them by left-to-right evaluation in the same order.
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getEncryptedUniqueCode(String randomFactor)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeString(randomFactor);
          mRemote.transact(TRANSACTION_getEncryptedUniqueCode, data, reply, 0);
          reply.readException();
          // A null String written by the Stub is read back as null.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public Bundle getDeviceSpec()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          mRemote.transact(TRANSACTION_getDeviceSpec, data, reply, 0);
          reply.readException();
          // A marker of 0 means the Stub's method returned null, so no Bundle bytes follow.
          if (reply.readInt() != 0) {
            return Bundle.CREATOR.createFromParcel(reply);
          }
          return null;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long getFreeSpace()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          mRemote.transact(TRANSACTION_getFreeSpace, data, reply, 0);
          reply.readException();
          // readLong matches the Stub's writeLong; reading an int here would return only part of
          // the value.
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Returns the descriptor the Stub answers for INTERFACE_TRANSACTION, without making a binder
       * call.
       */
      public String getInterfaceDescriptor()
      {
        return "com.unionpay.smartpos.aidl.hsm.HsmDevice";
      }
      
      public boolean injectPrivateKey(byte[] keyBuffer, int dataFormat)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          // The key bytes go first and the format second, the same order the Stub reads them.
          data.writeByteArray(keyBuffer);
          data.writeInt(dataFormat);
          mRemote.transact(TRANSACTION_injectPrivateKey, data, reply, 0);
          reply.readException();
          // The Stub's boolean result comes back as an int, and any nonzero value counts as true.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean injectPublicKeyCertificate(String alias, String aliasPrivateKey, byte[] bufCert, int dataFormat)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeString(alias);
          data.writeString(aliasPrivateKey);
          data.writeByteArray(bufCert);
          // The format goes last, after the certificate bytes, as the Stub reads it.
          data.writeInt(dataFormat);
          mRemote.transact(TRANSACTION_injectPublicKeyCertificate, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean injectRootCertificate(int certType, String alias, byte[] bufCert, int dataFormat)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(certType);
          data.writeString(alias);
          data.writeByteArray(bufCert);
          data.writeInt(dataFormat);
          mRemote.transact(TRANSACTION_injectRootCertificate, data, reply, 0);
          reply.readException();
          // Decoded the same way as the other boolean results: a nonzero int means true.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean isTampered()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          mRemote.transact(TRANSACTION_isTampered, data, reply, 0);
          reply.readException();
          // A nonzero reply means the implementation reported tampering.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int open()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          mRemote.transact(TRANSACTION_open, data, reply, 0);
          reply.readException();
          // The int is returned exactly as the Stub's open produced it.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String[] queryCertificates(int certType)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.unionpay.smartpos.aidl.hsm.HsmDevice");
          data.writeInt(certType);
          mRemote.transact(TRANSACTION_queryCertificates, data, reply, 0);
          reply.readException();
          // Returns null when the Stub's method returned null, so callers must handle null as well
          // as an empty array.
          return reply.createStringArray();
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
