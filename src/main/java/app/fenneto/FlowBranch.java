/*
 * Picks one of thirty collector wrappers for a StateFlow, using a branch index fixed at
 * construction, so one Flow class serves many filtered views of the same source. Each collect call
 * builds a fresh wrapper around the downstream collector, passing it the tag and a per-branch
 * integer code, and subscribes the source with that wrapper. Branches 0 to 21 use
 * IdFilterCollector and the rest use EmitFlow. The result goes back as the coroutine suspend
 * marker when collection suspends, and as Unit otherwise.
 */
package app.fenneto;

import app.device.flow.IdFilterCollector;
import app.dispatch4.EmitFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Collects the wrapped flow through the collector stage selected by the branch index.
public final class FlowBranch implements Flow {
    /**
     * Read on every collect, so one instance always yields the same wrapper. Values 0 to 28 have
     * their own case; any other value, including a negative one, goes to the default case.
     */
    public final int branch;
    /**
     * Subscribed anew on each collect call, and each call makes its own wrapper object, so
     * separate collectors of this flow never share a wrapper.
     */
    public final StateFlow source;
    /**
     * Passed unchanged to every wrapper, whichever branch is chosen.
     */
    public final String tag;

    /**
     * Arguments arrive as flow, tag and index, which is not the order of the field declarations.
     */
    public FlowBranch(StateFlow flow, String str, int i) {
        this.branch = i;
        this.source = flow;
        this.tag = str;
    }

    /**
     * The cases differ only in the wrapper type and code. The returned value is compared by
     * identity with COROUTINE_SUSPENDED so that a suspension reaches the caller; any other result
     * is replaced by Unit.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The codes do not follow the branch number by a fixed offset. Branches 0 to 6 give codes
        // 2 to 8, branch 7 skips to 10, branch 14 jumps to 19 and branch 19 to 27, so a branch's
        // code has to be read from its case rather than computed.
        switch (this.branch) {
            case 0:
                // Branch 0: the StateFlow reaches flowCollector through an IdFilterCollector built
                // with this tag and code 2.
                Object collect = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 2), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 4), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 5), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 6), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 7), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 8), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                // No IdFilterCollector case uses code 9; branch 7 maps straight to 10.
                Object collect8 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 10), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 11), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 12), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 13), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 14), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 15), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 16), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                // Branch 14 gives code 19, so codes 17 and 18 are produced by no IdFilterCollector
                // case.
                Object collect15 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 19), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 20), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 21), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                // Code 22 is skipped: branch 16 gives 21 and branch 17 gives 23.
                Object collect18 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 23), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                Object collect19 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 24), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 27), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 28), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.source.collect(new IdFilterCollector(flowCollector, this.tag, 29), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                // From branch 22 on, the wrapper is EmitFlow, with codes 0, 2, 3, 4, 5, 8 and 9
                // for branches 22 to 28.
                Object collect23 = this.source.collect(new EmitFlow(flowCollector, this.tag, 0), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                Object collect24 = this.source.collect(new EmitFlow(flowCollector, this.tag, 2), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                Object collect25 = this.source.collect(new EmitFlow(flowCollector, this.tag, 3), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                Object collect26 = this.source.collect(new EmitFlow(flowCollector, this.tag, 4), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                Object collect27 = this.source.collect(new EmitFlow(flowCollector, this.tag, 5), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                Object collect28 = this.source.collect(new EmitFlow(flowCollector, this.tag, 8), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                Object collect29 = this.source.collect(new EmitFlow(flowCollector, this.tag, 9), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Catches every index outside 0 to 28, for example 29 or -1, and uses EmitFlow with
            // code 10.
            default:
                Object collect30 = this.source.collect(new EmitFlow(flowCollector, this.tag, 10), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
