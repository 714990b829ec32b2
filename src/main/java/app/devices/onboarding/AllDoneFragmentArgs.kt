/*
 * Reads the all-done screen's arguments out of a navigation Bundle into one immutable value.
 * fromBundle is the only way in. It sets the bundle's class loader first, then reads each key in
 * turn. A missing or null exitMode makes it fail, and every other key falls back to a fixed
 * default.
 */
package app.devices.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import java.io.Serializable

data class AllDoneFragmentArgs(
  val exitMode: NavigationExitMode,
  val destination: Int,
  val popInclusive: Boolean,
  val title: String?,
  val description: String?,
  val isAddDeviceFlow: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): AllDoneFragmentArgs {
      // Set before any read, so that a Parcelable or Serializable value stored under exitMode is
      // unmarshalled with this app's class loader.
      bundle.classLoader = AllDoneFragmentArgs::class.java.classLoader
      val __exitMode : NavigationExitMode?
      if (bundle.containsKey("exitMode")) {
        // The check is on the class, not the value. If NavigationExitMode were neither Parcelable
        // nor Serializable (an enum counts as Serializable), every call would throw, even with the
        // key present.
        if (Parcelable::class.java.isAssignableFrom(NavigationExitMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
          __exitMode = bundle.get("exitMode") as NavigationExitMode?
        } else {
          throw UnsupportedOperationException(NavigationExitMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key. Both cases
        // end in IllegalArgumentException, each with its own message.
        if (__exitMode == null) {
          throw IllegalArgumentException("Argument \"exitMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exitMode\" is missing and does not have an android:defaultValue")
      }
      // Defaults are destination -1, popInclusive false, title and description null, and
      // isAddDeviceFlow true. For example, a bundle holding only exitMode yields (exitMode, -1,
      // false, null, null, true).
      val __destination : Int
      if (bundle.containsKey("destination")) {
        __destination = bundle.getInt("destination")
      } else {
        __destination = -1
      }
      val __popInclusive : Boolean
      if (bundle.containsKey("popInclusive")) {
        __popInclusive = bundle.getBoolean("popInclusive")
      } else {
        __popInclusive = false
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // getString returns null when the key holds a non-string value, which the nullable title
        // accepts.
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __description : String?
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description")
      } else {
        __description = null
      }
      val __isAddDeviceFlow : Boolean
      if (bundle.containsKey("isAddDeviceFlow")) {
        __isAddDeviceFlow = bundle.getBoolean("isAddDeviceFlow")
      } else {
        __isAddDeviceFlow = true
      }
      return AllDoneFragmentArgs(__exitMode, __destination, __popInclusive, __title,
          __description, __isAddDeviceFlow)
    }
  }
}
