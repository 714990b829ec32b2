package app.product2

import app.fenneto.StateMapper

class ProductFetcher(private val owner: PageViewModel) {
    /**
     * Replaces the owner's state with one mapped from a fresh repository fetch.
     */
    suspend fun fetch() {
        owner.updateState(StateMapper(owner.repository.fetchSuspended() as String?, 19))
    }
}
