/*
 * Coroutine body that starts an ObservePressTypesCoroutine for the view model as a child of the
 * scope it runs in. create stores that scope in a fresh instance, and invoke runs that instance's
 * invokeSuspend at once. create must therefore come before invokeSuspend, or scope is still unset.
 */
package app.devices.ui;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TriggerScopeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceConfigViewModel useCase;

    /**
     * Stays null until create fills it; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public TriggerScopeSuspendLambda(DeviceConfigViewModel deviceConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.useCase = deviceConfigViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TriggerScopeSuspendLambda shortcutWithTriggerSource = new TriggerScopeSuspendLambda(this.useCase, continuation);
        shortcutWithTriggerSource.scope = object;
        return shortcutWithTriggerSource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        TriggerScopeSuspendLambda lambda = (TriggerScopeSuspendLambda)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Unlike a launch in the view model's own scope, this child is cancelled together with the
        // receiving scope.
        CoroutineLauncher.launch((CoroutineScope)this.scope, null, null, new ObservePressTypesCoroutine(this.useCase, null), 3);
        return Unit.INSTANCE;
    }
}
