/*
 * Coroutine body that waits three seconds and then marks the fragment's update view model as no
 * longer loading and up to date.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ResetUpdateStateJob(
    private val fragment: ProductInformationFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ProductInfoLaunchLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(fragment: ProductInformationFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // delay can be cancelled, so cancelling the launching scope within the three seconds
        // leaves the state unchanged.
        delay(3.seconds)
        fragment
            .updateViewModel
            .mutableUiState
            .update { state ->
                state.copy(isLoading = false, updateState = UpdateViewModel.UpdateState.UP_TO_DATE)
            }
    }

}
