package velvevio

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Shape of [FlowCollector.emit] as a plain function taking the collector, the value and the continuation. */
internal typealias EmitFunction = Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
