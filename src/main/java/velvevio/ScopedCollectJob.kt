package velvevio

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Sends every value of [flow] to the producer's channel. */
internal fun <T> sendAll(flow: Flow<T>): suspend ProducerScope<T>.() -> Unit = {
    flow.collect { value ->
        send(value)
    }
}
