/*
 * A coroutine block that asks the owner's use case for the app state with SettingsPayload(2),
 * storing the response's appStateFlag in owner.lastResult on success and logging the error on
 * failure.
 */
package app.onboarding3

import app.logging.Log2
import app.settings.SettingsPayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AppStateLoader(private val owner: ConnectViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ConnectViewModel.java hands to launchInLifecycle: the block with its (unused) completion.
    constructor(owner: ConnectViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // On failure lastResult keeps whatever value it held before.
        owner.useCase.runWithFlow(SettingsPayload(2)).onSuccess { response ->
            owner.lastResult = response.appStateFlag
        }.onFailure { t: Throwable ->
            Log2.e(t, "Unable to get app state")
        }
    }
}
