/*
 * Navigation target for the name-and-icon edit screen: the action id picks the destination, and
 * the bundle carries the title, the subtext, a null button text and the onboarding flag.
 */
package app.devices.edit

import android.os.Bundle
import androidx.navigation.NavDirections

data class NameAndIconEditItem(
            private val title: String,
            private val subtext: String,
            private val isFromDeviceOnboarding: Boolean): NavDirections {
            override val actionId: Int
                get() = com.selravik.system2.R.id.action_to_name_and_icon_edit

            override val arguments: Bundle
                get() {
                    // A new Bundle is built on every read, so a caller changing it does not affect
                    // later reads.
                    val bundle = Bundle()
                                    bundle.putString("title", this.title)
                                    bundle.putString("subtext", this.subtext)
                                    bundle.putString("buttonText", null)
                                    bundle.putBoolean("isFromDeviceOnboarding", this.isFromDeviceOnboarding)
                                    return bundle
                }

            // buttonText is always null, so it adds nothing but an extra factor of 31
            override fun hashCode(): Int =
                (title.hashCode() * 31 + subtext.hashCode()) * 961 + isFromDeviceOnboarding.hashCode()

            /**
             * Prints the class as ToNameAndIconEdit and shows buttonText as a literal null,
             * matching the bundle.
             */
            override fun toString(): String =
                "ToNameAndIconEdit(title=$title, subtext=$subtext, buttonText=null, isFromDeviceOnboarding=$isFromDeviceOnboarding)"
                    }
