package app.fenneto

import app.collectors.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Body of a flow { } builder: forwards every value of the source to the builder's collector.
class FlowCollectContinuation2(
    private val source: Flow<Any?>
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    // This returns only when source completes or collection is cancelled.
    source.collect(MappingCollector(collector, 8))
  }
}
