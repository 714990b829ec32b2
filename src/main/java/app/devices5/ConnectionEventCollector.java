/*
 * A coroutine body that receives a CoroutineScope, launches ConnectionStartAction in that same
 * scope for the DeviceRepository, and returns Unit without waiting for it. invoke uses create to
 * build a fresh instance holding the scope, then runs it, so each call starts its own child job
 * under the given scope.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceRepository repository;

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be set
     * before that runs.
     */
    public Object result;

    public ConnectionEventCollector(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ConnectionEventCollector)this.create((CoroutineScope)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ConnectionEventCollector connectionEventCollector = new ConnectionEventCollector(this.repository, continuation);
        connectionEventCollector.result = object;
        return connectionEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no launch happens after a failed
        // resume.
        ScheduleHelpers.throwIfFailure(object);
        BuildersKt.launch((CoroutineScope)this.result, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStartAction(this.repository, null));
        return Unit.INSTANCE;
    }
}
