/*
 * A one-argument suspend lambda, bound to an AppStartup, that triggers a cache refresh. Its body
 * launches a CacheRefreshTask on the bootstrap bridge's scope and completes with Unit straight
 * away, so callers never wait for the refresh. Each invoke goes through create to get a new
 * instance carrying the same startup, then runs that instance synchronously.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.settings.BootstrapBridge;
import app.settings.CacheRefreshTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCacheRefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchCacheRefreshLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchCacheRefreshLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchCacheRefreshLambda launchCacheRefreshLambda = (LaunchCacheRefreshLambda) create((Continuation) obj);
        launchCacheRefreshLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure. A success value is ignored.
        ResultKt.throwOnFailure(obj);
        BootstrapBridge bootstrapBridge = this.startup.bootstrapBridge;
        // The launched Job is not kept. Cancellation and errors of CacheRefreshTask follow the
        // bridge scope's rules.
        BuildersKt.launch(bootstrapBridge.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefreshTask(bootstrapBridge, null));
        return Unit.INSTANCE;
    }
}
