package velvevio

import kotlinx.coroutines.flow.FlowCollector

/** Emits each received value to [collector]. */
internal fun <T> emitTo(collector: FlowCollector<T>): suspend (T) -> Unit = { value ->
    collector.emit(value)
}
