/*
 * Navigation directions for the edit-name-and-icon action that carry a title, a subtext and an
 * onboarding flag, with buttonText always sent as null. Two instances with the same three fields
 * are equal and hash alike, and toString shows the same fields.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToEditNameAndIconAction(
    val title: String,
    val subtext: String,
    val isFromDeviceOnboarding: Boolean
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes the receiver makes to it do not
            // reach this object.
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("subtext", subtext)
            // The key is still written, so the destination finds it present with a null value.
            bundle.putString("buttonText", null)
            bundle.putBoolean("isFromDeviceOnboarding", isFromDeviceOnboarding)
            return bundle
        }

    override val actionId: Int
        get() {
            return R.id.to_editNameAndIcon
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToEditNameAndIconAction) return false
        val o = other as ToEditNameAndIconAction
        if (title != o.title) return false
        if (subtext != o.subtext) return false
        if (null != null) return false
        return isFromDeviceOnboarding.equals(o.isFromDeviceOnboarding)
    }

    override fun hashCode(): Int {
        var result: Int = title.hashCode()
        result = 31 * result + subtext.hashCode()
        // This term always adds 0, so the hash is 31 * (31 * (31 * title hash + subtext hash) + 0)
        // + flag hash.
        result = 31 * result + if (null != null) null.hashCode() else 0
        result = 31 * result + isFromDeviceOnboarding.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToEditNameAndIcon(" +
                "title=" + title + ", subtext=" + subtext + ", buttonText=null" + ", isFromDeviceOnboarding=" + isFromDeviceOnboarding + ")"
    }
}
