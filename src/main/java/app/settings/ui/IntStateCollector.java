/*
 * Two-argument suspend lambda that copies an incoming number into a shared Compose
 * MutableIntState. create makes a fresh instance holding that number as level, and invokeSuspend
 * writes it to the state without ever suspending.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableIntState;
import app.ui.compose5.ScheduleHelpers;

public final class IntStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState state;
    /**
     * Value for a single run, set by create; the state object is the only thing instances share.
     */
    public int level;

    public IntStateCollector(MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.state = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntStateCollector intStateCollector = new IntStateCollector(this.state, continuation);
        // intValue truncates non-integral numbers, e.g. 3.7 becomes 3; a non-Number argument fails
        // the cast.
        intStateCollector.level = ((Number) obj).intValue();
        return intStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        IntStateCollector intStateCollector = (IntStateCollector) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately on the new instance; because it never suspends, Unit is
        // returned directly.
        intStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        int i = this.level;
        // Writing the state notifies any composition that reads it.
        this.state.setIntValue(i);
        return Unit.INSTANCE;
    }
}
