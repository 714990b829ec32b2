/*
 * Collects the repository's current-user stream into the view model's currentUser and recomputes
 * the global user email after each emission, for as long as the launching scope stays active;
 * scope and completion arguments are ignored.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CurrentUserCollector(private val viewModel: UserSelectionViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch block form ConsentLoader (Java) hands to BuildersKt.launch. */
    constructor(viewModel: UserSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.userRepository.getCurrentUser().collect {
            viewModel.currentUser.value = it
            viewModel.updateGlobalUserEmail()
        }
    }
}
