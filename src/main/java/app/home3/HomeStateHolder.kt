package app.home3

import bridge.LegacyHomeRepoBridge
import app.services.AppServices
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HomeStateHolder(
    legacyHomeRepoBridge: LegacyHomeRepoBridge,
    scopes: AppServices
) {
    /**
     * Collection starts eagerly in the app scope, so homeFlow holds an empty list until the first
     * mapped emission. It holds the home's music playlists as the hub last sent them (none without
     * a home).
     */
    val homeFlow = legacyHomeRepoBridge.musicRepository
            .state
            .map { stateItems -> stateItems?.playlists.orEmpty() }
            .stateIn(
                scopes.scope, SharingStarted.Eagerly, emptyList()
            )
}
