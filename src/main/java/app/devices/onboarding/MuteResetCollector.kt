/*
 * After a 15-second wait, copies the current muted state with muted set to true; a null state
 * stays null.
 */
package app.devices.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MuteResetCollector(private val owner: DevicePlayerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        delay(15000L)
        owner.mutedState.value = owner.mutedState.value?.copy(muted = true)
    }
}
