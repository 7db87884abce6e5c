/*
 * Generated-form AIDL interface (from ISportServiceCallback.aidl): the events the sport service
 * sends to its bound clients. All calls are oneway.
 */
package com.github.rennelio.sport;

/**
 * Implemented by clients; the sport service holds their binders and calls them through Proxy.
 */
public interface ISportServiceCallback extends android.os.IInterface {
  /**
   * Client side: onTransact turns the service's oneway parcels back into method calls.
   */
  public static abstract class Stub extends android.os.Binder implements com.github.rennelio.sport.ISportServiceCallback {
    private static final java.lang.String DESCRIPTOR = "com.github.rennelio.sport.ISportServiceCallback";

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Same lookup as in ISportService: null for null, the local Stub in the same process,
     * otherwise a Proxy.
     */
    public static com.github.rennelio.sport.ISportServiceCallback asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.github.rennelio.sport.ISportServiceCallback))) {
        return ((com.github.rennelio.sport.ISportServiceCallback) iin);
      }
      return new com.github.rennelio.sport.ISportServiceCallback.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      // No reply is written for any event, since the Proxy sends all of them oneway.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // The check covers the five consecutive codes from onStepUpdate to onLocationCameraUpdate.
      if (code >= TRANSACTION_onStepUpdate && code <= TRANSACTION_onLocationCameraUpdate) {
        data.enforceInterface(DESCRIPTOR);
      }
      switch (code) {
        case TRANSACTION_onStepUpdate:
          this.onStepUpdate(data.readInt());
          return true;
        case TRANSACTION_onDurationUpdate:
          this.onDurationUpdate(data.readInt());
          return true;
        case TRANSACTION_onLocationCoordTypeUpdate:
          this.onLocationCoordTypeUpdate(data.readInt());
          return true;
        case TRANSACTION_onLocationTrackUpdate:
          // The leading 1 or 0 tells whether a SportLatLng follows, so a null point can be sent.
          this.onLocationTrackUpdate((0 != data.readInt())
              ? com.github.rennelio.sport.entity.SportLatLng.CREATOR.createFromParcel(data) : null);
          return true;
        case TRANSACTION_onLocationCameraUpdate:
          // Java evaluates arguments left to right, so latitude is read before longitude, in the
          // order the Proxy wrote them.
          this.onLocationCameraUpdate(data.readDouble(), data.readDouble());
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /**
     * Service side: each method writes the interface token and its arguments, then sends without
     * waiting.
     */
    private static class Proxy implements com.github.rennelio.sport.ISportServiceCallback {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * Every event parcel starts with the token that the Stub checks with enforceInterface.
       */
      private android.os.Parcel obtain() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      private void send(int code, android.os.Parcel data) throws android.os.RemoteException {
        try {
          // FLAG_ONEWAY returns without waiting for the client to handle the event, so no reply
          // parcel is passed; the call may still throw RemoteException, which broadcast logs.
          mRemote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          // The parcel is recycled even when sending fails.
          data.recycle();
        }
      }

      @Override
      public void onStepUpdate(int step) throws android.os.RemoteException {
        android.os.Parcel data = obtain();
        data.writeInt(step);
        send(TRANSACTION_onStepUpdate, data);
      }

      @Override
      public void onDurationUpdate(int duration) throws android.os.RemoteException {
        android.os.Parcel data = obtain();
        data.writeInt(duration);
        send(TRANSACTION_onDurationUpdate, data);
      }

      @Override
      public void onLocationCoordTypeUpdate(int coordType) throws android.os.RemoteException {
        android.os.Parcel data = obtain();
        data.writeInt(coordType);
        send(TRANSACTION_onLocationCoordTypeUpdate, data);
      }

      @Override
      public void onLocationTrackUpdate(com.github.rennelio.sport.entity.SportLatLng latLng) throws android.os.RemoteException {
        android.os.Parcel data = obtain();
        if ((latLng != null)) {
          data.writeInt(1);
          latLng.writeToParcel(data, 0);
        } else {
          data.writeInt(0);
        }
        send(TRANSACTION_onLocationTrackUpdate, data);
      }

      @Override
      public void onLocationCameraUpdate(double lat, double lng) throws android.os.RemoteException {
        android.os.Parcel data = obtain();
        data.writeDouble(lat);
        data.writeDouble(lng);
        send(TRANSACTION_onLocationCameraUpdate, data);
      }
    }

    /**
     * Numbered from FIRST_CALL_TRANSACTION in method order; Proxy and Stub must agree on these
     * codes.
     */
    static final int TRANSACTION_onStepUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onDurationUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onLocationCoordTypeUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onLocationTrackUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onLocationCameraUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
  }

  public void onStepUpdate(int step) throws android.os.RemoteException;

  public void onDurationUpdate(int duration) throws android.os.RemoteException;

  public void onLocationCoordTypeUpdate(int coordType) throws android.os.RemoteException;

  public void onLocationTrackUpdate(com.github.rennelio.sport.entity.SportLatLng latLng) throws android.os.RemoteException;

  public void onLocationCameraUpdate(double lat, double lng) throws android.os.RemoteException;
}
