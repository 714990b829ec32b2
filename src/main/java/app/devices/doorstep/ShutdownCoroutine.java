/*
 * Coroutine body that pops the navigation back stack once when it is started, returning to the
 * previous destination without ever suspending.
 */
package app.devices.doorstep;

import kotlin.ResultKt;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShutdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Navigation controller whose back stack is popped. Every copy made by create carries the same
     * controller.
     */
    public final NavController service;

    public ShutdownCoroutine(NavController service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShutdownCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept. A fresh instance is made on each invocation and
        // its body runs to completion synchronously, so invoke returns Unit.
        ShutdownCoroutine shutdownCoroutine = (ShutdownCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shutdownCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no navigation happens in that
        // case.
        ResultKt.throwOnFailure(obj);
        // The boolean from popBackStack, which reports whether anything was popped, is ignored.
        this.service.popBackStack();
        return Unit.INSTANCE;
    }
}
