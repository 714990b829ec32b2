/*
 * Feeds every value of the owner's hub home state back into that same hub state's update method
 * while collecting.
 */
package app.home3

import kotlinx.coroutines.CoroutineScope

class VirtualHomeCollector(private val owner: HubRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        this.owner.hubState.homeState.collect { connectionState ->
                this.owner.hubState.update(connectionState)
        }
    }
}
