/*
 * Copies each cached home's hub, or null when there is no home, into the owner's connection state.
 */
package app.home3

import kotlinx.coroutines.CoroutineScope

class SceneCollector(private val owner: HubRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        this.owner.homeStateCache.homeState.collect {
                home -> this.owner.connectionState.value = home?.hub
        }

    }
}
