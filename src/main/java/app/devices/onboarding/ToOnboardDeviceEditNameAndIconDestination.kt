/*
 * Navigation directions to the remote icon-and-name screen that pass a title, a subtext, an
 * optional button text and the onboarding flag as bundle arguments. Equality and hashing cover all
 * four fields, so two directions with identical values compare equal and hash alike.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToOnboardDeviceEditNameAndIconDestination(
    val title: String,
    val subtext: String,
    val buttonText: String?,
    val isFromDeviceOnboarding: Boolean
) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("subtext", subtext)
            // A null buttonText is still stored under its key, so the destination sees the key
            // with a null value.
            bundle.putString("buttonText", buttonText)
            bundle.putBoolean("isFromDeviceOnboarding", isFromDeviceOnboarding)
            return bundle
        }

    override val actionId: Int
        get() {
            // actionId is fixed, so instances differ only in their arguments.
            return R.id.toRemoteIconAndNameFragment
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToOnboardDeviceEditNameAndIconDestination) return false
        val o = other as ToOnboardDeviceEditNameAndIconDestination
        if (title != o.title) return false
        if (subtext != o.subtext) return false
        if (buttonText != o.buttonText) return false
        return isFromDeviceOnboarding.equals(o.isFromDeviceOnboarding)
    }

    override fun hashCode(): Int {
        var result: Int = title.hashCode()
        result = 31 * result + subtext.hashCode()
        // A null buttonText adds 0; for example, title "a", subtext "b", null and false hash to 31
        // * (31 * (31 * 97 + 98) + 0) + 1237.
        result = 31 * result + if (buttonText != null) buttonText.hashCode() else 0
        result = 31 * result + isFromDeviceOnboarding.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToOnboardDeviceEditNameAndIconDestination(" +
                "title=" + title + ", subtext=" + subtext + ", buttonText=" + buttonText + ", isFromDeviceOnboarding=" + isFromDeviceOnboarding + ")"
    }
}
