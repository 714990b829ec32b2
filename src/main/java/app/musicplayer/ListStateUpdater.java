/*
 * Publishes each list it receives into SessionViewModel.speakerCardsFlow. create stores the
 * incoming value in L$0 on a fresh instance, and invoke runs that instance's body immediately. The
 * body reads L$0 back and swaps it into the flow.
 */
package app.musicplayer;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import java.util.List;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list handed to create; invokeSuspend reads it once.
     */
    public Object L$0;
    public final SessionViewModel this$0;

    public ListStateUpdater(SessionViewModel this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.this$0, continuation);
        listStateUpdater.L$0 = value;
        return listStateUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object list, Object continuation) {
        ((ListStateUpdater) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow other$iv;
        Object prev$iv;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure($result);
        List it = (List) this.L$0;
        other$iv = this.this$0.speakerCardsFlow;
        // Compare-and-set loop: it rereads the current value and retries if another writer changed
        // it in between, so the flow ends up holding this list. The previous value serves only as
        // the comparison key.
        do {
            prev$iv = other$iv.getValue();
        } while (!other$iv.compareAndSet(prev$iv, it));
        return Unit.INSTANCE;
    }
}
