package H

import android.location.Location
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.core.LocationSetupBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority

/**
 * A result callback of the location setup, by kind (LocationSetupBinding.register builds kind 1 for its permission
 * launcher): 1 = the coarse location permission's answer. Granted: the setup's "location enabled" step runs and the
 * device's current location is asked for once from [client] (the fused location client) and handed to the setup's
 * location step (its fifth slot, which sends it to the hub); refused: the setup's "location disabled" step runs.
 */
class W_2(
    private val host: LocationSetupBinding,
    private val client: Lazy<Any?>,
    @Suppress("UNUSED_PARAMETER") fragment: Fragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> if (result == true) {
                (host.third as (() -> Unit)?)?.invoke()
                val locationClient = client.value as FusedLocationProviderClient
                locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) (host.fifth as ((Any?) -> Any?)?)?.invoke(location)
                    }
            } else {
                (host.seventh as (() -> Unit)?)?.invoke()
            }
            else -> throw IllegalStateException("No location setup result of kind $kind")
        }
    }
}
