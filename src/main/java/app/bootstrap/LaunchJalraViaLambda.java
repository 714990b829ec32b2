/*
 * A one-argument suspend lambda, bound to an AppStartup, that starts scene collection on the hub
 * repository. Its body launches a SceneCollector for the startup's HubRepository in that
 * repository's scope and returns Unit without suspending. invoke obtains a fresh instance via
 * create and runs it synchronously, so calling the lambda only schedules the collector.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.home3.HubRepository;
import app.home3.SceneCollector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchJalraViaLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchJalraViaLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchJalraViaLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchJalraViaLambda launchJalraViaLambda = (LaunchJalraViaLambda) create((Continuation) obj);
        launchJalraViaLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure resume value as an exception before any work starts.
        ResultKt.throwOnFailure(obj);
        HubRepository hubRepository = this.startup.hubRepo;
        // Fire-and-forget. The SceneCollector's Job is dropped and it runs under hubRepository's
        // scope.
        BuildersKt.launch(hubRepository.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneCollector(hubRepository, null));
        return Unit.INSTANCE;
    }
}
