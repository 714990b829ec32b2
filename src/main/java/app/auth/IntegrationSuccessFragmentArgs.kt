/*
 * Reads the required `messageRes` navigation argument from a Bundle into an immutable args object.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Data class for [IntegrationSuccessFragment] that carries a nav argument `messageRes`.
 */
public data class IntegrationSuccessFragmentArgs(
  public val messageRes: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IntegrationSuccessFragmentArgs  {
      bundle.setClassLoader(IntegrationSuccessFragmentArgs::class.java.getClassLoader())
      val messageRes: Int
      // The key must be present because no default is applied. A missing key raises
      // IllegalArgumentException rather than yielding 0 from getInt.
      if (bundle.containsKey("messageRes")) {
        messageRes = bundle.getInt("messageRes")
      } else {
        throw IllegalArgumentException("Required argument \"messageRes\" is missing and does not have an android:defaultValue")
      }
      return IntegrationSuccessFragmentArgs(messageRes)
    }
  }
}
