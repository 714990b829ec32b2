/*
 * A coroutine block that collects the launch countries flow from the owner's session store,
 * handing each emission to DashboardLambda kind 16 with the owner; collect suspends until the flow
 * completes or the scope is cancelled.
 */
package app.onboarding3

import app.consent.RegionRepository
import app.rooms.ui.DashboardLambda

internal class AppStateCollector(private val owner: ScreenViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ScreenViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: ScreenViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectCountries()

    suspend fun collectCountries() {
        (owner.sessionStore.value as RegionRepository).launchCountriesFlow.collect(DashboardLambda(owner, 16))
    }
}
