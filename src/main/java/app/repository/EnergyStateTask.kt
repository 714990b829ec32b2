package app.repository

import app.home3.EnergyHubRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The start's "Launch App State Repo subscriptions" task, run on the app state repository's app
 * scope (EnergyHubRepository.launchUI): follows the app's connection state (networks, internet
 * source, hub reached locally), which the network and hub steps fill, and logs each change for as
 * long as the app runs.
 */
class EnergyStateTask(private val owner: EnergyHubRepository) : suspend (CoroutineScope) -> Unit {

    /** The form the start's compiled launcher builds; its continuation slot is always null. */
    constructor(owner: EnergyHubRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow emits only distinct values, so each logged line is a change.
        owner.state.collect { Timber.i("App state: $it") }
    }
}
