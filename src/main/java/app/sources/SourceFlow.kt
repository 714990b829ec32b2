package app.sources

import kotlinx.coroutines.flow.Flow

/** The source flow app.flow.FlowCollectorAdapter's mode 4 maps (MappingCollector kind 2), by the name it casts to. */
typealias SourceFlow = Flow<Any?>
