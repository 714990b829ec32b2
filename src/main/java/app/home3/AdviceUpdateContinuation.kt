package app.home3

import app.energy6.Advice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AdviceUpdateContinuation(
    private val repository: EnergyAdviceRepository,
    private val item: Advice,
) : suspend (CoroutineScope) -> Unit {

    // The form AdviceSaveCoroutine.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(repository: EnergyAdviceRepository, item: Advice, completion: Continuation<*>?) : this(repository, item)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    /**
     * Any failure is already handled inside updateAdvice, which restores the previous list.
     */
    suspend fun invoke() {
        repository.updateAdvice(item)
    }
}
