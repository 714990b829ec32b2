/*
 * Turns each collected int into a blind action. It does not send the action itself. It launches
 * SendBlindActionCoroutine in the view model's scope and returns at once.
 */
package app.blind;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class IntLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlindViewModel store;
    public int value;

    public IntLaunchCollector(BlindViewModel blindViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = blindViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntLaunchCollector intLaunchCollector = new IntLaunchCollector(this.store, continuation);
        // The value arrives boxed as a Number and is stored unboxed for the body to use.
        intLaunchCollector.value = ((Number) obj).intValue();
        return intLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing and then boxing again through Integer.valueOf makes sure create always receives
        // an Integer.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        IntLaunchCollector intLaunchCollector = (IntLaunchCollector) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        intLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        int i = this.value;
        BlindViewModel blindViewModel = this.store;
        // Fails fast with a NullPointerException if the store is null, before anything is
        // launched.
        blindViewModel.getClass();
        // Sends the action in a new coroutine tied to the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(blindViewModel), null, null, new SendBlindActionCoroutine(blindViewModel, i, null), 3);
        // Nothing here waits for the launched send, so each new value starts its own coroutine
        // without waiting for earlier ones to finish.
        return Unit.INSTANCE;
    }
}
