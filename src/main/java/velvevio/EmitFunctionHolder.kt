/*
 * Casts FlowCollector.emit to a three-argument function with an explicit continuation.
 */
package velvevio

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal val emitFunction = FlowCollector<Any?>::emit as EmitFunction
