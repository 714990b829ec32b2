/*
 * A one-argument suspend lambda, bound to an AppStartup, that kicks off work on the rooms
 * repository. It launches a FlowForwarder for that RoomUploader in the uploader's own coroutine
 * scope and returns Unit without suspending. invoke creates a fresh copy through create and
 * executes its body directly, discarding the body's result.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.home3.FlowForwarder;
import app.home3.RoomUploader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDeviceSyncLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchDeviceSyncLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchDeviceSyncLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchDeviceSyncLambda launchDeviceSyncLambda = (LaunchDeviceSyncLambda) create((Continuation) obj);
        launchDeviceSyncLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any launch happens.
        ResultKt.throwOnFailure(obj);
        RoomUploader roomUploader = this.startup.roomsRepo;
        // The coroutine runs in roomUploader's scope, so its lifetime follows that scope rather
        // than the caller's.
        BuildersKt.launch(roomUploader.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowForwarder(roomUploader, null));
        return Unit.INSTANCE;
    }
}
