package Lb

import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices

/**
 * A value built for a fragment, by kind (the shrinker's merged lambda; LocationSetupBinding.register builds kind 8):
 * 8 = the fused location client of the fragment's activity, the client the location setup asks for the device's
 * location once the permission is granted.
 */
class F_2(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        else -> throw IllegalStateException("No fragment value of kind $kind")
    }
}
