package providers

import androidx.compose.foundation.lazy.LazyListState

/**
 * The initial value of a remembered, saved state, as the lowered home sheet hands it to
 * x0.H_2.a; kind 1: a list scrolled to its top (LazyListState(0, 0)).
 */
class ValueProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> LazyListState(0, 0)
        else -> throw IllegalStateException("ValueProvider kind $kind gives no value")
    }
}
