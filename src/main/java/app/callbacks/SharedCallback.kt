package app.callbacks

import timber.log.Timber

/**
 * A stateless callback shared by its callers; [kind] selects what it does with the value it gets.
 * Kind 27: the error callback of storing the hub's coordinates (CoordinatesSubmitCoroutine): the
 * failure is logged and the screen keeps its state.
 */
class SharedCallback(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            27 -> Timber.e(value as? Throwable, "Unable to store the hub's coordinates")
        }
    }
}
