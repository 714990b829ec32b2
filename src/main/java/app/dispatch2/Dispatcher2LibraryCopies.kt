// The library-copy members of Dispatcher2 (GMS measurement flag reads, Crashlytics' default settings, a list factory, a mode, the GMS location call of kind 14), kept for reference, not compiled.
// They implement shrunk library interfaces that the app does not have; the libraries run their own classes, and no app file calls these members.
package app.dispatch2

import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import config.AppSettings
import config.SettingsTransform
import factory.InstanceFactory
import modules.SessionLimits
import settings.TimeSource
import settings.ValueSource
import app.core.FeatureFlags
import support.ModeProvider
import android.location.Location
import binder.ServiceProxy
import features.ServiceFeature
import location.LocationCallbackStub
import location.LocationClient
import location.LocationReceiver
import location.LocationServiceProxy
import location.ParcelCodec
import query.LocationQuery

private class Dispatcher2LibraryCopies(val kind: Int) :
    SettingsTransform,
    ModeProvider,
    InstanceFactory,
    ValueSource {
    /**
     * Each branch calls get() on its holder before reading the flag. The cast fails if the stored
     * type differs. Kinds 24 and 27 narrow a Long to Int, and any kind not listed falls to the
     * last branch.
     */
    override fun value(): Any? = when (kind) {
        20 -> {
            n3_2.X.get()
            p3_2.c.a() as Boolean
        }
        21 -> {
            P2_2.X.get()
            R2_2.X.a() as String?
        }
        22 -> {
            P2_2.X.get()
            R2_2.w.a() as Long
        }
        23 -> {
            P2_2.X.get()
            R2_2.x.a() as Long
        }
        24 -> {
            P2_2.X.get()
            (R2_2.k.a() as Long).toInt()
        }
        25 -> {
            Q3_2.X.get()
            S3_2.e.a() as Long
        }
        26 -> {
            a3_2.X.get()
            c3_2.d.a() as Boolean
        }
        27 -> {
            P2_2.X.get()
            (R2_2.r.a() as Long).toInt()
        }
        28 -> {
            P2_2.X.get()
            R2_2.D.a() as String?
        }
        else -> {
            P2_2.X.get()
            R2_2.C.a() as Long
        }
    }

    override fun mode(): Int = 1

    override fun parse(
        applicationContext: TimeSource,
        deviceContext: JSONObject
    ): AppSettings =
        createExpiringConfig(applicationContext)

    /**
     * Every call returns a fresh, empty, mutable list.
     */
    override fun create(): Any = ArrayList<Any?>()

        /** Default settings that expire one hour from now. */
        fun createExpiringConfig(applicationContext: TimeSource?): AppSettings {
            val sessionLimits = SessionLimits(8, false)
            val featureFlags = FeatureFlags(true, false, false)
            // The expiry is based on wall-clock time, so a change to the device clock shifts it.
            val expiresAt = System.currentTimeMillis() + 3600000
            return AppSettings(
                expiresAt,
                sessionLimits,
                featureFlags,
                10.0,
                1.2,
                60
            )
        }

    fun accept(client: Any, result: Any) {
        when (kind) {
            14 -> {
                val resultSource = result as ResultSource<Any?>
                val locationClient: ServiceClient<*> = client as LocationClient
                val query = LocationQuery(Long.MAX_VALUE, 0, false, null)
                // Use the callback-based call when offered, then the request-based one, else the plain call.
                val features = locationClient.availableFeatures()
                // The three paths are tried in order: the callback request, then the last-location
                // request, then the plain transaction. Each path needs its feature to be present
                // at version 1 or higher.
                val callbackFeature =
                    features?.firstOrNull {
                        it.name ==
                            "location_updates_with_callback"
                    }
                if (callbackFeature != null && callbackFeature.version() >= 1L) {
                    val service: ServiceProxy = locationClient.getService() as LocationServiceProxy
                    val callback = LocationCallbackStub(1, resultSource)
                    val receiver = LocationReceiver(4, null, callback, null, null)
                    val data = service.obtainRequest()
                    // The query is written before the receiver, and the call is sent with code 90.
                    // The remote side reads them in that order.
                    ParcelCodec.writeTyped(data, query)
                    ParcelCodec.writeTyped(data, receiver)
                    service.send(data, 90)
                    return
                }
                val lastLocationFeature =
                    locationClient.availableFeatures()?.firstOrNull {
                        it.name == "get_last_location_with_request"
                    }
                if (lastLocationFeature != null && lastLocationFeature.version() >= 1L) {
                    val service: ServiceProxy = locationClient.getService() as LocationServiceProxy
                    val callback = LocationCallbackStub(1, resultSource)
                    val data = service.obtainRequest()
                    ParcelCodec.writeTyped(data, query)
                    // This path passes the callback as a raw binder rather than inside a receiver.
                    data.writeStrongBinder(callback)
                    service.send(data, 82)
                    return
                }
                val service: ServiceProxy = locationClient.getService() as LocationServiceProxy
                with(
                    service
                ) {
                    val data = this.obtainRequest()
                    val reply = Parcel.obtain()
                    // The request parcel is recycled on every path. The reply is recycled here
                    // only on failure, because on success it is still read below.
                    try {
                        this.remote.transact(7, data, reply, 0)
                        // This rethrows an exception that the remote side wrote into the reply, so
                        // it reaches the catch below.
                        reply.readException()
                    } catch (exception: Exception) {
                        reply.recycle()
                        throw exception
                    } finally {
                        data.recycle()
                    }
                    val location = ParcelCodec.readTyped(reply,
                            Location.CREATOR
                    ) as Location?
                    reply.recycle()
                    // A null location is passed through to the result unchanged.
                    resultSource.setResult(location)
                }
            }
        }
    }

    companion object {
        val locationInstance: Dispatcher2 = Dispatcher2(14)
    }
}
