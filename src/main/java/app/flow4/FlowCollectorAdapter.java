/*
 * Flow that wraps an upstream flow. Each collect wraps the downstream collector in a new
 * TransformCollector, using mode 4 or 6 depending on classId, and collects the upstream into it.
 * Values therefore pass through the transformation on their way downstream.
 */
package app.flow4;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.flow3.TransformCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectorAdapter implements Flow {
    public final int classId;
    public final Flow $upstream;

    public FlowCollectorAdapter(Flow upstream, int i) {
        this.classId = i;
        this.$upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                TransformCollector transformCollector = new TransformCollector(flowCollector, 4);
                Object collectResult = this.$upstream.collect(transformCollector, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
                // result means collection has finished and is replaced by Unit.
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
            default:
                TransformCollector otherCollector = new TransformCollector(flowCollector, 6);
                Object otherResult = this.$upstream.collect(otherCollector, continuation);
                return otherResult == CoroutineSingletons.COROUTINE_SUSPENDED ? otherResult : Unit.INSTANCE;
        }
    }
}
