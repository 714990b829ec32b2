/*
 * Describes a navigation action to the name and icon edit screen. It builds a new Bundle on every
 * read of arguments, holding the title, the subtext, a null buttonText and the onboarding flag.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ToNameAndIconEditAction(
    val title: String,
    val subtext: String,
    val isFromDeviceOnboarding: Boolean
) : NavDirections {
    /**
     * The navigation graph resolves this id to the destination.
     */
    override val actionId: Int = R.id.toNameAndIconEdit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("subtext", this.subtext)
            // The key is still written, so the receiver sees buttonText as present with a null
            // value.
            result.putString("buttonText", null)
            result.putBoolean("isFromDeviceOnboarding", this.isFromDeviceOnboarding)
            return result
        }

    // buttonText is always null but still takes part in hashCode and toString
    override fun hashCode(): Int =
        (title.hashCode() * 31 + subtext.hashCode()) * 961 + isFromDeviceOnboarding.hashCode()

    /**
     * Worked hash: each field hash is multiplied in turn as (title·31 + subtext)·961 + flag, where
     * 961 is 31·31.
     */
    override fun toString(): String =
        "ToNameAndIconEdit(title=$title, subtext=$subtext, buttonText=null, isFromDeviceOnboarding=$isFromDeviceOnboarding)"
}
