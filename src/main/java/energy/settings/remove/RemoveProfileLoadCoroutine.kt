package energy.settings.remove

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work that follows the remove-profile web page (ConfiguredLambda kind 27, back from it):
 * [loadProfileSettings] deletes the profile, reports it, reloads and sends the settings effect.
 * [completion] is the continuation slot of the lowered suspend lambda; the launch supplies its own.
 */
class RemoveProfileLoadCoroutine(
    private val viewModel: RemoveProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProfileSettings()
    }
}
