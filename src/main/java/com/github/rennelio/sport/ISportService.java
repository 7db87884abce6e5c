/*
 * Generated-form AIDL interface (from ISportService.aidl): what a bound client may ask of the
 * running sport service.
 */
package com.github.rennelio.sport;

/**
 * Every method here is a blocking two-way call: the client's Proxy waits for the service's reply.
 */
public interface ISportService extends android.os.IInterface {
  /**
   * Service side: the sport service extends this, and onTransact turns incoming parcels back into
   * method calls.
   */
  public static abstract class Stub extends android.os.Binder implements com.github.rennelio.sport.ISportService {
    /**
     * Written as the interface token by each Proxy call and checked by enforceInterface, so both
     * sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.github.rennelio.sport.ISportService";

    public Stub() {
      // Lets queryLocalInterface return this object to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null; a binder in this process gives the Stub itself, so calls skip
     * parceling; any other binder is wrapped in a Proxy.
     */
    public static com.github.rennelio.sport.ISportService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.github.rennelio.sport.ISportService))) {
        return ((com.github.rennelio.sport.ISportService) iin);
      }
      return new com.github.rennelio.sport.ISportService.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      // INTERFACE_TRANSACTION is answered with the descriptor. The token check covers the codes
      // from pauseSport to unregisterCallback, which relies on their numbers being consecutive;
      // unknown codes go to Binder.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code >= TRANSACTION_pauseSport && code <= TRANSACTION_unregisterCallback) {
        data.enforceInterface(DESCRIPTOR);
      }
      switch (code) {
        case TRANSACTION_pauseSport:
          this.pauseSport();
          reply.writeNoException();
          return true;
        case TRANSACTION_resumeSport:
          this.resumeSport();
          reply.writeNoException();
          return true;
        case TRANSACTION_finishSport: {
          // writeNoException comes before the result, because the Proxy reads the exception header
          // first.
          java.lang.String result = this.finishSport();
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
        case TRANSACTION_getSportDataBasic: {
          com.github.rennelio.sport.entity.SportDataBasic result = this.getSportDataBasic();
          reply.writeNoException();
          // A leading 1 or 0 tells whether a SportDataBasic follows; the Proxy reads the same
          // flag.
          if ((result != null)) {
            reply.writeInt(1);
            result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_getSportDataTrack: {
          java.util.List<com.github.rennelio.sport.entity.SportLatLng> result = this.getSportDataTrack();
          reply.writeNoException();
          reply.writeTypedList(result);
          return true;
        }
        case TRANSACTION_registerCallback:
          // The binder is turned back into a callback through asInterface, so a callback in the
          // same process arrives as its own Stub and a remote one as a Proxy.
          this.registerCallback(com.github.rennelio.sport.ISportServiceCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case TRANSACTION_unregisterCallback:
          this.unregisterCallback(com.github.rennelio.sport.ISportServiceCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /**
     * Client side: each method sends one transaction to the remote binder and reads the reply in
     * the order the Stub wrote it.
     */
    private static class Proxy implements com.github.rennelio.sport.ISportService {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * Sends one call with an optional callback argument and returns the checked reply, which the
       * caller reads and recycles.
       */
      private android.os.Parcel call(int code, android.os.IInterface callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          if (callback != null) {
            data.writeStrongBinder(callback.asBinder());
          }
          // Flags 0 make this a two-way call that waits for the reply.
          mRemote.transact(code, data, reply, 0);
          // Rethrows an exception the service side wrote into the reply instead of returning the
          // reply.
          reply.readException();
          return reply;
        } catch (android.os.RemoteException | RuntimeException e) {
          // On failure the reply is recycled here, since the caller never receives it; the request
          // parcel is recycled in every case.
          reply.recycle();
          throw e;
        } finally {
          data.recycle();
        }
      }

      @Override
      public void pauseSport() throws android.os.RemoteException {
        // Nothing follows the exception header in this reply, so it is recycled at once.
        call(TRANSACTION_pauseSport, null).recycle();
      }

      @Override
      public void resumeSport() throws android.os.RemoteException {
        call(TRANSACTION_resumeSport, null).recycle();
      }

      @Override
      public java.lang.String finishSport() throws android.os.RemoteException {
        android.os.Parcel reply = call(TRANSACTION_finishSport, null);
        java.lang.String result = reply.readString();
        reply.recycle();
        return result;
      }

      @Override
      public com.github.rennelio.sport.entity.SportDataBasic getSportDataBasic() throws android.os.RemoteException {
        android.os.Parcel reply = call(TRANSACTION_getSportDataBasic, null);
        // Mirrors the Stub's 1 or 0 presence flag.
        com.github.rennelio.sport.entity.SportDataBasic result = (0 != reply.readInt())
            ? com.github.rennelio.sport.entity.SportDataBasic.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
      }

      @Override
      public java.util.List<com.github.rennelio.sport.entity.SportLatLng> getSportDataTrack() throws android.os.RemoteException {
        android.os.Parcel reply = call(TRANSACTION_getSportDataTrack, null);
        // Reads the list the Stub wrote with writeTypedList.
        java.util.List<com.github.rennelio.sport.entity.SportLatLng> result =
            reply.createTypedArrayList(com.github.rennelio.sport.entity.SportLatLng.CREATOR);
        reply.recycle();
        return result;
      }

      @Override
      public void registerCallback(com.github.rennelio.sport.ISportServiceCallback callback) throws android.os.RemoteException {
        call(TRANSACTION_registerCallback, callback).recycle();
      }

      @Override
      public void unregisterCallback(com.github.rennelio.sport.ISportServiceCallback callback) throws android.os.RemoteException {
        call(TRANSACTION_unregisterCallback, callback).recycle();
      }
    }

    /**
     * Codes count up from FIRST_CALL_TRANSACTION in method order; the range check in onTransact
     * and both sides of each call depend on this numbering.
     */
    static final int TRANSACTION_pauseSport = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_resumeSport = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_finishSport = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getSportDataBasic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getSportDataTrack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
  }

  public void pauseSport() throws android.os.RemoteException;

  public void resumeSport() throws android.os.RemoteException;

  /**
   * Ends the sport and returns the id of the saved record, or null when it was not saved.
   */
  public java.lang.String finishSport() throws android.os.RemoteException;

  public com.github.rennelio.sport.entity.SportDataBasic getSportDataBasic() throws android.os.RemoteException;

  public java.util.List<com.github.rennelio.sport.entity.SportLatLng> getSportDataTrack() throws android.os.RemoteException;

  public void registerCallback(com.github.rennelio.sport.ISportServiceCallback callback) throws android.os.RemoteException;

  public void unregisterCallback(com.github.rennelio.sport.ISportServiceCallback callback) throws android.os.RemoteException;
}
