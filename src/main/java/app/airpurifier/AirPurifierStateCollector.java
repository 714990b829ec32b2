/*
 * Suspend lambda run once for each PurifierState it is given: create stores the state in value,
 * invoke builds a fresh instance through create and runs its body once, and the body reads the fan
 * mode and null-checks owner. The body never suspends, so invoke always returns Unit rather than
 * the suspended marker.
 */
package app.airpurifier;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.airpurifier.edit.PurifierState;

import com.selravik.system2.domain.model.device.AirPurifierMotorState;

public final class AirPurifierStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument passed to create; invokeSuspend casts it to PurifierState, so any other
     * type fails there with ClassCastException.
     */
    public Object value;
    public final AirPurifierViewModel owner;

    public AirPurifierStateCollector(AirPurifierViewModel airPurifierViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = airPurifierViewModel;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        AirPurifierStateCollector airPurifierStateCollector = new AirPurifierStateCollector(this.owner, continuation);
        airPurifierStateCollector.value = state;
        return airPurifierStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The first argument is cast to PurifierState before create runs, so a wrong type fails
        // here before the body starts; the instance that invoke runs is always a new one, never
        // this.
        AirPurifierStateCollector airPurifierStateCollector = (AirPurifierStateCollector) create((PurifierState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        airPurifierStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AirPurifierMotorState airPurifierMotorState = ((PurifierState) this.value).getFanMode();
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}
