/*
 * Suspend lambda over an index. create copies the owner into a fresh instance and stores the
 * Number argument as an int. invokeSuspend then starts SelectIndexLambda for that owner and index
 * in the view model's scope, and returns Unit without waiting for the launched coroutine.
 */
package app.fenneto;

import androidx.lifecycle.ViewModelKt;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    /**
     * Set by create from the first argument; invokeSuspend reads it to pass on to
     * SelectIndexLambda.
     */
    public int index;

    public LifecycleRefreshLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LifecycleRefreshLambda lifecycleRefreshLambda = new LifecycleRefreshLambda(this.owner, continuation);
        // intValue truncates a fractional or wider Number; for example, 3.9 becomes 3.
        lifecycleRefreshLambda.index = ((Number) obj).intValue();
        return lifecycleRefreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed to int and boxed back as Integer before create, so any Number
        // subtype is accepted; a non-Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        return ((LifecycleRefreshLambda) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        int i = this.index;
        FenneToViewModel fenneToViewModel = this.owner;
        // Launches the follow-up work in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fenneToViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectIndexLambda(fenneToViewModel, i, null));
        return Unit.INSTANCE;
    }
}
