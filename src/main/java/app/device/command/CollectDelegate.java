/*
 * Wraps a source flow so that each collection feeds the downstream collector through an
 * IdFilterCollector built from the stored id and a code chosen by variant. collect hands the
 * wrapper straight to the source's collect, so items reach the caller only through the wrapper's
 * emit. The fields are set once in the constructor and never change. The same instance can
 * therefore be collected any number of times, and each collection gets a fresh wrapper.
 */
package app.device.command;

import app.device.flow.IdFilterCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


public final class CollectDelegate implements Flow {
    public final int variant;
    public final Flow source;
    public final String id;

    public CollectDelegate(Flow source, String id, int variant) {
        this.variant = variant;
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variant picks the code given to IdFilterCollector: 0 gives 17, 1 gives 18 and 2 gives
        // 25. Any other value, such as 3 or -1, falls to 26.
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new IdFilterCollector(flowCollector, this.id, 17), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // If the source suspended, the COROUTINE_SUSPENDED marker must go back unchanged
                // so the caller suspends too. Otherwise collection has finished and Unit is
                // returned.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = this.source.collect(new IdFilterCollector(flowCollector, this.id, 18), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons2) {
                    return collect2;
                }
                return unit2;
            case 2:
                Object collect3 = this.source.collect(new IdFilterCollector(flowCollector, this.id, 25), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                if (collect3 == coroutineSingletons3) {
                    return collect3;
                }
                return unit3;
            default:
                Object collect4 = this.source.collect(new IdFilterCollector(flowCollector, this.id, 26), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit4 = Unit.INSTANCE;
                if (collect4 == coroutineSingletons4) {
                    return collect4;
                }
                return unit4;
        }
    }
}
