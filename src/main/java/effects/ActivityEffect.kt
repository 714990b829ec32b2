package effects

import app.screen.state.AppUpdateCheck
import com.selravik.system2.screen.ComposeNavActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The compose host's one-time effect (SettingsScreenContent kind 28 launches it once, as AppContent does): the
 * store's in-app update check for [activity].
 */
class ActivityEffect(
    private val activity: ComposeNavActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppUpdateCheck(activity).run()
}
