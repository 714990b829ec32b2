/*
 * Waits three seconds, then navigates from the disable-success screen to the data-privacy screen
 * only if the fragment's C0 is false; cancelling the caller during the wait skips navigation.
 */
package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.DisableSuccessFragment
import kotlinx.coroutines.delay
import com.selravik.system2.R

class DisableSuccessDelayCoroutine(
    private val fragment: DisableSuccessFragment,
) {
    suspend operator fun invoke() {
        delay(3000)
        if (!fragment.C0) {
            fragment.apply {
                lazyLabel.value.navigate(R.id.action_disableSuccessFragment_to_dataPrivacyFragment, null, null, null)
            }
        }
    }
}
