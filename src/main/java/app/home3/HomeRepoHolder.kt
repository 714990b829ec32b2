package app.home3

import app.bridge.LegacyHomeRepoBridgeImpl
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
	val flow: Flow<*> = (legacyRepo as LegacyHomeRepoBridgeImpl).hubSession
}
