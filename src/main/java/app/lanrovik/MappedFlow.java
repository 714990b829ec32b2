/*
 * Flow that forwards a StateFlow to a downstream collector through an EmitFlow wrapper carrying
 * the tag and a variant code picked by mapIndex. collect builds the wrapper and collects the
 * source with it. It returns the suspension marker when the source suspends, or Unit when the
 * source returns. Nothing is stored between collections, so each collect call gets its own
 * wrapper.
 */
package app.lanrovik;

import app.dispatch4.EmitFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.StateFlow;

public final class MappedFlow implements Flow {
    /**
     * Variant selector: 0 to 7 map to codes 11 to 18, and every other value maps to 19.
     */
    public final int mapIndex;
    public final StateFlow source;
    /**
     * Passed unchanged into every wrapper regardless of mapIndex.
     */
    public final String tag;

    public MappedFlow(StateFlow flow, String str, int i) {
        this.mapIndex = i;
        this.source = flow;
        this.tag = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.mapIndex;
        String str = this.tag;
        StateFlow flow = this.source;
        // The code is 11 plus mapIndex for 0 to 7. Example: mapIndex 3 builds an EmitFlow with
        // code 14, while mapIndex 8 or -1 both fall to the default and use 19.
        switch (i) {
            case 0:
                EmitFlow emitFlow = new EmitFlow(flowCollector, str, 11);
                Object objCollect = flow.collect(emitFlow, continuation);
                // Returning COROUTINE_SUSPENDED as is lets the caller's continuation resume later;
                // any other completed result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                EmitFlow emitFlow2 = new EmitFlow(flowCollector, str, 12);
                Object objCollect2 = flow.collect(emitFlow2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                EmitFlow emitFlow3 = new EmitFlow(flowCollector, str, 13);
                Object objCollect3 = flow.collect(emitFlow3, continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                EmitFlow emitFlow4 = new EmitFlow(flowCollector, str, 14);
                Object objCollect4 = flow.collect(emitFlow4, continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                EmitFlow emitFlow5 = new EmitFlow(flowCollector, str, 15);
                Object objCollect5 = flow.collect(emitFlow5, continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                EmitFlow emitFlow6 = new EmitFlow(flowCollector, str, 16);
                Object objCollect6 = flow.collect(emitFlow6, continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            case 6:
                EmitFlow emitFlow7 = new EmitFlow(flowCollector, str, 17);
                Object objCollect7 = flow.collect(emitFlow7, continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
            case 7:
                EmitFlow emitFlow8 = new EmitFlow(flowCollector, str, 18);
                Object objCollect8 = flow.collect(emitFlow8, continuation);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : Unit.INSTANCE;
            // Shares code 19 with values outside the explicit range, so adding a case here changes
            // which inputs reach 19.
            default:
                EmitFlow emitFlow9 = new EmitFlow(flowCollector, str, 19);
                Object objCollect9 = flow.collect(emitFlow9, continuation);
                return objCollect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : Unit.INSTANCE;
        }
    }
}
