package app.flow3

import kotlinx.coroutines.flow.Flow

/** The flow app.flow.FlowCollectorAdapter's mode 13 transforms (TransformCollector kind 15), by the name it casts to. */
typealias TransformFlow = Flow<Any?>
