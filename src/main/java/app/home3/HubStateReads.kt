package app.home3

import home.profile.HomeData
import kotlinx.coroutines.flow.StateFlow

// What VirtualHomeCollector reads: the hub repository's state as the cached home and the connected hub it follows.

/** The connected hub kept up with the cached home: each home the cache holds sets the hub in use (none without a home). */
internal class HubHomeState(private val owner: HubRepository) {
    val homeState: StateFlow<HomeData?> get() = owner.homeStateCache.homeState

    fun update(home: HomeData?) {
        owner.connectionState.value = home?.hub
    }
}

internal val HubRepository.hubState: HubHomeState get() = HubHomeState(this)
