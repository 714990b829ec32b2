package app.home3

import app.energy6.Advice

class AdviceUpdateContinuation(
    private val repository: EnergyAdviceRepository,
    private val item: Advice,
) {
    /**
     * Any failure is already handled inside updateAdvice, which restores the previous list.
     */
    suspend fun invoke() {
        repository.updateAdvice(item)
    }
}
