/*
 * Collects the application's startup state with collectLatest, so each new state cancels the
 * previous startupCollector run; the holder's adapter must be the cast application class.
 */
package app.review

import com.selravik.system2.IkeaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import session.ConfigKey

suspend fun CoroutineScope.startAppReview(holder: ConfigKey) {
    val application = holder.adapterHolder.value as IkeaApplication
    application.startupState.collectLatest(startupCollector(this, holder))
}
