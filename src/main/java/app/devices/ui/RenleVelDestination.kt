/*
 * Navigation directions from the remote config screen to the RenleVel screen, passing type and an
 * optional deviceType as string arguments.
 */
package app.devices.ui

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Describes the directions to go to another destination.
 */
@Suppress("DEPRECATION")
data class RenleVelDestination(
    val type: String,
    val deviceType: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_remoteConfigFragment_to_renleVelFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("type", this.type)
        // A null deviceType is stored as a null entry under its key rather than being left out.
        result.putString("deviceType", this.deviceType)
        return result
    }

    override fun toString(): String = "ToRenleVel(type=$type, deviceType=$deviceType)"
}
