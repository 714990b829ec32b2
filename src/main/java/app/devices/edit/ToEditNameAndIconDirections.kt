/*
 * Describes a navigation action to the name-and-icon editor with a title, a subtext and an
 * onboarding flag as arguments. The bundle also puts a "buttonText" string that is always null.
 * Equality, hashing and the text form treat that argument as fixed and compare only the three
 * stored values.
 */
package app.devices.edit

import android.os.Bundle
import androidx.navigation.NavDirections

class ToEditNameAndIconDirections(

  private val title: String,

  private val subtext: String,

  private val isFromDeviceOnboarding: Boolean,
) : NavDirections {
  override val actionId: Int = 2131428448

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this@ToEditNameAndIconDirections.title)
      result.putString("subtext", this@ToEditNameAndIconDirections.subtext)
      // Putting null still adds the key, so the destination sees buttonText as present with a null
      // value.
      result.putString("buttonText", null)
      result.putBoolean("isFromDeviceOnboarding",
          this@ToEditNameAndIconDirections.isFromDeviceOnboarding)
      return result
    }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ToEditNameAndIconDirections

    if (title != other.title) return false
    if (subtext != other.subtext) return false
    if (isFromDeviceOnboarding != other.isFromDeviceOnboarding) return false

    return true
  }

  override fun hashCode(): Int {
    // For a title hash of 1, a subtext hash of 2 and a false flag, the result runs 1, 33, 1023,
    // then 31 * 1023 + 1237 = 32950.
    var result = title.hashCode()
    result = 31 * result + subtext.hashCode()
    // buttonText is always null and adds nothing
    result = 31 * result
    result = 31 * result + isFromDeviceOnboarding.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToEditNameAndIcon(title=$title, subtext=$subtext, buttonText=null, isFromDeviceOnboarding=$isFromDeviceOnboarding)"
  }
}
