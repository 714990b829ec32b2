package app.settings.ui

import kotlinx.coroutines.CoroutineScope

internal class HostStateSuspend(
    private val owner: E0.h0_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The argument is ignored; each call only invokes d() on owner.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.d()
    }
}
