package app.home

import timber.log.Timber

/**
 * Small suppliers merged into one class, chosen by [kind]:
 * 0 (no argument) = the token of a hub that is only being probed: none yet, so null;
 * 19 = whether the HTTP logger writes the traffic: only while a log tree is planted;
 * 27 = a callback that has nothing to do (a widget's default click, the disconnect's completion).
 */
class ConfigSupplier<R>(private val kind: Int = 0) : () -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (kind) {
        0 -> null
        19 -> Timber.treeCount > 0
        else -> Unit
    } as R
}
