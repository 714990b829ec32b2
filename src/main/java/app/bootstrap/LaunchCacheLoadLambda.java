/*
 * A one-argument suspend lambda, bound to an AppStartup, that starts the cache load. Running it
 * launches a CacheLoadTask in the bootstrap bridge's coroutine scope and returns Unit at once,
 * without waiting for that task. create copies the startup reference into a fresh instance for
 * each call. invoke builds that instance and runs its body immediately.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.settings.BootstrapBridge;
import app.settings.CacheLoadTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCacheLoadLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchCacheLoadLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchCacheLoadLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchCacheLoadLambda launchCacheLoadLambda = (LaunchCacheLoadLambda) create((Continuation) obj);
        // The value from invokeSuspend is dropped. The body never suspends, so returning Unit here
        // matches what it would have produced.
        launchCacheLoadLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BootstrapBridge bootstrapBridge = this.startup.bootstrapBridge;
        // Fire-and-forget. The returned Job is discarded, so CacheLoadTask's outcome is handled by
        // the bridge's scope, not by this lambda.
        BuildersKt.launch(bootstrapBridge.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheLoadTask(bootstrapBridge, null));
        return Unit.INSTANCE;
    }
}
