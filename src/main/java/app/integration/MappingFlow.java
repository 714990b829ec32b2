/*
 * A Flow that forwards its upstream through a SwitchingFlowCollector wrapped around the downstream
 * collector, with the wrapper's variant number chosen by mode. Each collect call builds a new
 * wrapper, so separate collections never share a wrapper instance. The call finishes when the
 * upstream's collect finishes, and a suspension there is passed straight up to the caller.
 */
package app.integration;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import app.continuations.SwitchingFlowCollector;

public final class MappingFlow implements Flow {

    public final Flow upstream;
    // selects which collector variant wraps the downstream collector
    public final int mode;

    /**
     * The int is stored as mode without a range check.
     */
    public MappingFlow(Flow upstream, int i) {
        this.mode = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode maps to variant as follows: 0 gives 5, 1 gives 6, 2 gives 7, 3 gives 10, 4 gives
        // 12, 5 gives 14, 6 gives 15, 7 gives 16, 8 gives 17, 9 gives 22, and anything else gives
        // 27; for example, mode 3 wraps the collector with variant 10.
        switch (this.mode) {
            case 0: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 5);
                Object result = this.upstream.collect(collector, continuation);
                // If the upstream collect returned COROUTINE_SUSPENDED, that marker is returned so
                // the caller suspends as well; any other result, whatever its value, is replaced
                // by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 6);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 7);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 10);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 12);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 14);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 15);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 16);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 17);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 22);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Reached for mode 10 or more and for negative modes, so both mode -1 and mode 11 use
            // variant 27.
            default: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector(flowCollector, 27);
                Object result = this.upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
