/*
 * Collects the owner's hub flow and hands each emitted hub value to SetupStateCollector kind 2,
 * which starts setup.
 */
package app.elvolio

import app.devices5.DeviceRepository

import kotlinx.coroutines.CoroutineScope

internal class AuthCodeCollector(private val owner: ElvoLioViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.hubObserver.repository as DeviceRepository).hubFlow
            .collect(SetupStateCollector(owner, 2))
    }

}
