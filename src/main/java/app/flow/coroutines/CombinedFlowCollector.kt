/*
 * A Flow whose collect picks one of three behaviours by tag and reads the three untyped fields
 * differently for each. Tag 0 collects another CombinedFlowCollector through a wrapping
 * PreferenceFlowCollector. Tag 1 emits a starting value, then follows a SharedFlow. Any other tag
 * combines two flows with a suspend function. A field of the wrong type for its tag fails with
 * ClassCastException on collect.
 */
package app.flow.coroutines

import app.core2.TaggedHolder
import app.preferences.PreferenceFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlin.jvm.internal.Ref

class CombinedFlowCollector(
    private val extractor: Any?,
    private val applicator: Any?,
    private val filter: Any?,
    private val tag: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            0 -> {
                (extractor as CombinedFlowCollector).collect(
                    PreferenceFlowCollector(collector, applicator as String, filter as TaggedHolder)
                )
            }
            1 -> {
                // The initial value is emitted before the shared flow is followed.
                val latest = Ref.ObjectRef<Any?>()
                latest.element = extractor
                collector.emit(extractor)
                (applicator as SharedFlow<Any?>).collect(
                    PreferenceFlowCollector(latest, filter as suspend (Any?, Any?) -> Any?, collector)
                )
            }
            else -> {
                // Emits nothing until both flows have emitted once. After that it recomputes from
                // the latest pair on each new value from either flow.
                combine(
                    extractor as Flow<Any?>,
                    applicator as Flow<Any?>,
                    filter as suspend (Any?, Any?) -> Any?,
                ).collect(collector)
            }
        }
    }
}
