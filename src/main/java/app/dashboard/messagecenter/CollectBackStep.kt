package app.dashboard.messagecenter

import t0.w_2

class CollectBackStep(
    private val owner: w_2,
) {
    /**
     * Delegates to owner.k with argument 0 and suspends for as long as that call does.
     */
    suspend operator fun invoke() {
        owner.k(0)
    }
}
