/*
 * Describes navigation along the to_updatePlacement action, building a fresh Bundle under the
 * deviceId key, which UpdatePlacementFragmentArgs.fromBundle requires. Equality, hash and string
 * form depend only on deviceId.
 */
package app.devices.edit

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToUpdatePlacementDirections(val deviceId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.to_updatePlacement

    override val arguments: Bundle
        get() = Bundle().apply { putString("deviceId", deviceId) }

    override fun equals(o: Any?): Boolean = when {
        this === o -> true
        o !is ToUpdatePlacementDirections -> false
        this@ToUpdatePlacementDirections.deviceId != o.deviceId -> false
        else -> true
    }

    override fun hashCode(): Int = deviceId.hashCode()

    override fun toString(): String = "ToUpdatePlacement(deviceId=$deviceId)"
}
