/*
 * Binds to a remote sport service over AIDL and relays both commands and events. connect() binds
 * through the weakly held context. When the binding arrives, onServiceConnected turns the binder
 * into an ISportService and registers an internal callback, which logs each event and forwards it
 * to the caller's SimpleCallback if that is still reachable. Commands go through the nullable
 * sportService, so they do nothing or return null before a connection and after release().
 * disconnect() first releases and then unbinds.
 */
package com.github.rennelio.sport.proxy

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import com.github.rennelio.sport.ISportService
import com.github.rennelio.sport.ISportServiceCallback
import com.github.rennelio.sport.SportManager
import com.github.rennelio.sport.entity.SportDataBasic
import com.github.rennelio.sport.entity.SportLatLng

import java.lang.ref.WeakReference

import timber.log.Timber

class SportServiceProxy(context: Context, simpleCallback: SimpleCallback) {

    /**
     * Both references are weak, so once the context or caller callback is collected, binding,
     * unbinding and event forwarding silently do nothing.
     */
    private val contextReference = WeakReference(context)
    private var callbackReference: WeakReference<SimpleCallback> = WeakReference(simpleCallback)

    private var sportService: ISportService? = null
    /**
     * Holds bindService's result and is cleared by disconnect(). While false, an arriving
     * connection is ignored and no unbind is attempted.
     */
    private var serviceBound = false

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Drops a connection delivered after disconnect() cleared the flag, or after
            // bindService reported failure.
            if (!serviceBound) {
                return
            }
            sportService = ISportService.Stub.asInterface(service)
            try {
                // If registering throws RemoteException, the caller is not told about the
                // connection, but sportService stays set, so commands still reach the service.
                sportService?.registerCallback(serviceCallback)
                serviceCallback.onServiceConnected()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // release() tells the caller the service is gone. serviceBound stays true here, so a
            // later disconnect() still unbinds the connection.
            release()
        }
    }

    /**
     * This binder object is the one handed to the service. Each override logs the event and passes
     * it on to the weakly held caller callback.
     */
    private val serviceCallback: SimpleCallback = object : SimpleCallback() {
        override fun onServiceConnected() {
            Timber.tag(TAG).d("onServiceConnected")
            callbackReference.get()?.onServiceConnected()
        }

        override fun onServiceDisconnected() {
            Timber.tag(TAG).d("onServiceDisconnected")
            callbackReference.get()?.onServiceDisconnected()
        }

        override fun onStepUpdate(step: Int) {
            Timber.tag(TAG).d("onStepUpdate %d", step)
            callbackReference.get()?.onStepUpdate(step)
        }

        override fun onDurationUpdate(duration: Int) {
            Timber.tag(TAG).d("onDurationUpdate %d", duration)
            callbackReference.get()?.onDurationUpdate(duration)
        }

        override fun onLocationTrackUpdate(latLng: SportLatLng) {
            Timber.tag(TAG).d("onLocationTrackUpdate lat:%f lng:%f", latLng.lat, latLng.lng)
            callbackReference.get()?.onLocationTrackUpdate(latLng)
        }

        override fun onLocationCameraUpdate(lat: Double, lng: Double) {
            Timber.tag(TAG).d("onLocationCameraUpdate lat:%f lng:%f", lat, lng)
            callbackReference.get()?.onLocationCameraUpdate(lat, lng)
        }

        override fun onLocationCoordTypeUpdate(coordType: Int) {
            Timber.tag(TAG).d("onLocationCoordTypeUpdate %d", coordType)
            callbackReference.get()?.onLocationCoordTypeUpdate(coordType)
        }
    }

    fun connect() {
        contextReference.get()?.apply {
            // On success serviceBound becomes true and the connection arrives later through
            // serviceConnection. If the context is gone, nothing happens and the flag keeps its
            // value.
            serviceBound = bindService(
                Intent(
                    this,
                    SportManager.getServiceClass()
                ), serviceConnection,
                Context.BIND_ABOVE_CLIENT or Context.BIND_IMPORTANT
            )
        }
    }

    fun disconnect() {
        // Unregisters while the binding still exists, then unbinds. The caller gets
        // onServiceDisconnected even if no connection was ever made, because release() always
        // notifies.
        release()
        if (serviceBound) {
            serviceBound = false
            contextReference.get()?.unbindService(serviceConnection)
        }
    }

    /**
     * Also called on disconnection; unregistering on a dead binder throws RemoteException, which
     * is caught, and the caller is told and sportService cleared either way.
     */
    private fun release() {
        try {
            sportService?.unregisterCallback(serviceCallback)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        serviceCallback.onServiceDisconnected()
        sportService = null
    }

    fun pauseSport() {
        try {
            sportService?.pauseSport()
        }catch (e: RemoteException){
            e.printStackTrace()
        }
    }

    fun resumeSport() {
        try {
            sportService?.resumeSport()
        }catch (e: RemoteException){
            e.printStackTrace()
        }
    }

    /**
     * Returns the service's string, or null when there is no connection or the call throws
     * RemoteException.
     */
    fun finishSport(): String? {
        return try {
            sportService?.finishSport()
        }catch (e: RemoteException){
            e.printStackTrace()
            null
        }
    }

    fun getSportDataBasic() : SportDataBasic? {
        return try {
            sportService?.sportDataBasic
        }catch (e: RemoteException){
            e.printStackTrace()
            null
        }
    }

    fun getSportDataTrack() : List<SportLatLng>? {
        return try {
            sportService?.sportDataTrack
        }catch (e: RemoteException){
            e.printStackTrace()
            null
        }
    }

    /**
     * Offers empty defaults so callers override only what they need. onServiceConnected and
     * onServiceDisconnected are open rather than override, so the proxy raises them locally
     * instead of the service.
     */
    open class SimpleCallback : ISportServiceCallback.Stub() {
        open fun onServiceConnected() {

        }

        open fun onServiceDisconnected() {

        }

        override fun onStepUpdate(step: Int) {

        }

        override fun onDurationUpdate(duration: Int) {

        }

        override fun onLocationCoordTypeUpdate(coordType: Int) {

        }

        override fun onLocationTrackUpdate(latLng: SportLatLng) {

        }

        override fun onLocationCameraUpdate(lat: Double, lng: Double) {

        }
    }

    companion object {
        private const val TAG = "SportServiceProxy"
    }
}
