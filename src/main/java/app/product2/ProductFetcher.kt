package app.product2

import app.fenneto.StateMapper

class ProductFetcher(private val owner: PageViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form PageViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: PageViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    /**
     * Replaces the owner's state with one mapped from a fresh repository fetch.
     */
    suspend fun fetch() {
        owner.updateState(StateMapper(owner.repository.fetchSuspended() as String?, 19))
    }
}
