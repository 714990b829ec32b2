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
	 * Suspends until onSceneApply completes; the owner's home repository bridge must be the
	 * SmartHomeFacade (LegacyHomeRepoBridgeImpl) or the cast throws.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		(owner.legacyHomeRepoBridge as SmartHomeFacade).devicesRepository.onSceneApply
			.collect { owner.onSceneApplied(it) }
	}
}
