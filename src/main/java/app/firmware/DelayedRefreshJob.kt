/*
 * Suspends for ten seconds, then calls HomeStateSource.resetHome with the view model's
 * refreshTrigger; cancelling the coroutine during the wait skips the reset.
 */
package app.firmware

import app.device.flow.HomeStateSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class DelayedRefreshJob(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        delay(10.toDuration(DurationUnit.SECONDS))
        HomeStateSource.resetHome(viewModel.refreshTrigger)
    }
}
