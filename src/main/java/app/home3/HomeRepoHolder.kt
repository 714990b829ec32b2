package app.home3

import app.flow3.SmartHomeFacade
import bridge.LegacyHomeRepoBridge
import kotlinx.coroutines.flow.Flow

/**
 * Holds the legacy home repository bridge together with its hub session flow.
 */
class HomeRepoHolder(
	val legacyRepo: LegacyHomeRepoBridge
) {
	/**
	 * Throws ClassCastException unless legacyRepo is a LegacyHomeRepoBridgeImpl.
	 */
	val flow: Flow<*> = (legacyRepo as SmartHomeFacade).hubSession
}
