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
     * mapped emission.
     */
    val homeFlow = legacyHomeRepoBridge.musicRepository
            .getHomeStateFlow()
            .map { stateItems -> this.update() }
            .stateIn(
                scopes.scope, SharingStarted.Eagerly, emptyList()
            )
}
