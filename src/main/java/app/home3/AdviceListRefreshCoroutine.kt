/*
 * Stores freshly fetched advice in the owner's state flow by compare-and-set, refetching and
 * retrying whenever the state changed mid-fetch; a failed fetch is logged and stores an empty
 * list.
 */
package app.home3

import timber.log.Timber

class AdviceListRefreshCoroutine(
    private val owner: EnergyAdviceRepository,
) {
    suspend fun refresh() {
        val flow = owner.state
        var expected = flow.value
        var result = owner.fetchAdvice()
        do {
            val list = result.getOrNull() ?: run {
                Log2.e("Failed to fetch advice list: ${result.exceptionOrNull()}")
                 emptyList()
            }
            val swapped = flow.compareAndSet(expected, list)
            if (swapped) return
            expected = flow.value
            result = owner.fetchAdvice()
            continue
        } while (true)
    }
}
