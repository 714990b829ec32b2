/*
 * Shows the success screen for three seconds, then navigates to a fixed destination if the
 * fragment's binding still exists.
 */
package app.auth

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationSuccessFragment
import kotlinx.coroutines.delay

public class SuccessMessageCoroutine(
  private val fragment: IntegrationSuccessFragment,
) {
  public suspend fun run() {
    // delay is cancellable, so cancelling the caller's scope during the wait skips the navigation
    // entirely.
    delay(3000L)
    if (fragment.binding != null ) {
      fragment.findNavController().navigate(2131428492, null, null, null)
    }
  }
}
