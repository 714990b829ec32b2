package app.home3

import app.flow3.SmartHomeFacade
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards scene-apply events of the legacy devices repository to [owner].
 */
class FlowForwarder(
	private val owner: RoomUploader
) : suspend (CoroutineScope) -> Unit {

	/**
	 * Suspends until onSceneApply completes; roomMapper must be a LegacyHomeRepoBridgeImpl or the
	 * cast throws.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		(owner.roomMapper as SmartHomeFacade).devicesRepository.onSceneApply
			.collect { owner.onSceneApplied(it) }
	}
}
