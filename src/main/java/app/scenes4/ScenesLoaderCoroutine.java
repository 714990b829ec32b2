/*
 * Coroutine body that starts two sibling jobs in the scope it is run in: a DeviceSelectionLoader
 * and a DeviceSelectionCollector. Both are tied to the same device selection view model, and the
 * collector also gets the room items source. It returns right after launching, without waiting for
 * either job. Both jobs are children of the given scope, so cancelling that scope stops them
 * together.
 */
package app.scenes4;

import kotlin.ResultKt;

import app.device.flow.RoomItemsSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScenesLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, holds the CoroutineScope passed as invoke's first argument, stored by
     * create.
     */
    public Object account;
    public final DeviceSelectionViewModel module;
    public final RoomItemsSource useCase;

    /**
     * The parameter order differs from the field order: the source comes first, then the
     * continuation, then the view model, and create repeats that order.
     */
    public ScenesLoaderCoroutine(RoomItemsSource roomItemsSource, Continuation continuation, DeviceSelectionViewModel deviceSelectionViewModel) {
        super(2, continuation);
        this.module = deviceSelectionViewModel;
        this.useCase = roomItemsSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceSelectionViewModel deviceSelectionViewModel = this.module;
        ScenesLoaderCoroutine scenesLoaderCoroutine = new ScenesLoaderCoroutine(this.useCase, continuation, deviceSelectionViewModel);
        scenesLoaderCoroutine.account = obj;
        return scenesLoaderCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScenesLoaderCoroutine scenesLoaderCoroutine = (ScenesLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scenesLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.account;
        // The loader is launched before the collector, but with DEFAULT start each one is only
        // handed to the scope's dispatcher. Their relative start order therefore depends on that
        // dispatcher.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceSelectionLoader(this.module, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceSelectionCollector(this.useCase, null, this.module));
        return Unit.INSTANCE;
    }
}
