// Stand-in for Play services' Matter commissioning flow (play-services-home), which the registry does not serve:
// the screens that the commissioning call's flow opens (CommissioningFlowActivity) and the handover to the app's
// commissioning service (CommissioningService, which that service builds with its callback and returns from
// onBind). The flow binds the service named in the request, hands it the device to commission (the onboarding
// payload the request carries) and ends with the service's answer: the commissioned device with the token the
// service reported (CommissionedDevice's extras), or an error. Play services' own fabric and the radio part
// (finding the device, Bluetooth or Thread) are left out: the device goes to the app's service as it is.
package commissioning

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder

/** What the flow hands the app's commissioning service: the device's [onboardingPayload] and the name hinted. */
class CommissioningRequestMetadata(val onboardingPayload: String, val deviceNameHint: String?)

/** The app's commissioning service's side of the handover; [callback] hears of each device to commission. */
class CommissioningService(private val callback: Callback) {

    /** What the app's commissioning service does with a device: commission it, then answer complete or error. */
    interface Callback {
        fun onCommissioningRequested(metadata: CommissioningRequestMetadata)
    }

    private var answer: ((token: String?, error: String?) -> Unit)? = null

    /** What the app's service returns from onBind. */
    fun asBinder(): IBinder = Handover()

    /** The device is on the app's fabric under [token] (the app's own id of it). */
    fun sendCommissioningComplete(token: String) = answer(token, null)

    /** Commissioning the device failed. */
    fun sendCommissioningError(message: String?) = answer(null, message ?: "Commissioning failed")

    private fun answer(token: String?, error: String?) {
        val pending = answer ?: return
        answer = null
        pending(token, error)
    }

    /** The bound handover: the flow asks for one device at a time and hears the answer. */
    inner class Handover : Binder() {
        fun request(metadata: CommissioningRequestMetadata, onAnswer: (token: String?, error: String?) -> Unit) {
            answer = onAnswer
            callback.onCommissioningRequested(metadata)
        }
    }
}

/** The commissioning flow's screen: it runs the handover and finishes with its result. */
class CommissioningFlowActivity : Activity() {

    private var bound: ServiceConnection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val payload = intent.getStringExtra(EXTRA_ONBOARDING_PAYLOAD)
        val service = intent.getParcelableExtra(EXTRA_COMMISSIONING_SERVICE, ComponentName::class.java)
        // Without a payload the user would scan the device's code in Play services' screens, which this stand-in
        // has not; without the app's service the device would stay on Play services' own fabric.
        if (payload == null || service == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val metadata = CommissioningRequestMetadata(payload, intent.getStringExtra(EXTRA_DEVICE_NAME_HINT))
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val handover = binder as? CommissioningService.Handover
                if (handover == null) finishWith(null, "The commissioning service did not bind") else handover.request(metadata, ::finishWith)
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
        bound = connection
        if (!bindService(Intent().setComponent(service), connection, Context.BIND_AUTO_CREATE)) {
            finishWith(null, "No commissioning service $service")
        }
    }

    private fun finishWith(token: String?, error: String?) {
        if (isFinishing) return
        if (error == null) {
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(CommissionedDevice.EXTRA_DEVICE_NAME, intent.getStringExtra(EXTRA_DEVICE_NAME_HINT))
                    .putExtra(CommissionedDevice.EXTRA_TOKEN, token),
            )
        } else {
            setResult(RESULT_FIRST_USER, Intent().putExtra(EXTRA_ERROR, error))
        }
        bound?.let { unbindService(it) }
        bound = null
        finish()
    }

    companion object {
        const val EXTRA_ONBOARDING_PAYLOAD = "commissioning.extra.ONBOARDING_PAYLOAD"
        const val EXTRA_DEVICE_NAME_HINT = "commissioning.extra.DEVICE_NAME_HINT"
        const val EXTRA_COMMISSIONING_SERVICE = "commissioning.extra.COMMISSIONING_SERVICE"
        const val EXTRA_ERROR = "commissioning.extra.ERROR"
    }
}
