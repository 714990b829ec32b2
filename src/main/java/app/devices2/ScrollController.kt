package app.devices2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * A pull-to-refresh list's pull: how far the list was pulled ([dragState], [pendingValue]), where
 * the indicator stands ([positionState], [offset]) and the distance past which a release refreshes
 * ([thresholdState], [maxValue]). ActionDispatcher kind 5 moves it while pulling, RelationLinker
 * kind 0 releases it: past the threshold [onLimitReached] runs, and the indicator settles back to 0
 * in [scope] under [hubState], during which the pull takes no movement.
 */
class ScrollController(
    val scope: CoroutineScope,
    val onLimitReached: State<() -> Unit>,
    threshold: Float,
) {
    /** The pulled distance, under the names the pull and the release read it by. */
    val dragState = PullValue(0.0f)
    val pendingValue: PullValue get() = dragState

    /** The release distance. */
    val thresholdState = PullValue(threshold)
    val maxValue: PullValue get() = thresholdState

    /** The indicator's position (damped past the threshold), which the settle animates. */
    val positionState = PullValue(0.0f)
    val offset: PullValue get() = positionState

    /** Runs the settle animation, one at a time. */
    val hubState = SettleMutex()

    /** The pulled distance. */
    fun offset(): Float = dragState.floatValue

    fun currentValue(): Float = offset()

    /** Whether the indicator is settling. */
    fun isAnimating(): Boolean = hubState.isBusy

    fun isBusy(): Boolean = isAnimating()
}

/** A float that composition observes, read with [current] and set with [update]. */
class PullValue private constructor(private val state: MutableFloatState) : MutableFloatState by state {
    constructor(initial: Float) : this(mutableFloatStateOf(initial))

    fun current(): Float = floatValue

    fun update(value: Float) {
        floatValue = value
    }
}

/** A [MutatorMutex] that tells whether a block holds it. */
class SettleMutex {
    private val mutex = MutatorMutex()

    @Volatile
    var isBusy: Boolean = false
        private set

    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R =
        mutex.mutate(priority) {
            isBusy = true
            try {
                block()
            } finally {
                isBusy = false
            }
        }
}
