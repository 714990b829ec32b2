/*
 * Collects the repository's stream of all current users into the view model's allUsers and, after
 * each emission, recomputes the global user email; the scope and completion arguments are ignored.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AllUsersCollector(private val viewModel: UserSelectionViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch block form ConsentLoader (Java) hands to BuildersKt.launch. */
    constructor(viewModel: UserSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.userRepository.getAllCurrentUsers().collect { users ->
            viewModel.allUsers.value = users
            // Runs after allUsers is set, so the lookup sees the new list.
            viewModel.updateGlobalUserEmail()
        }
    }
}
