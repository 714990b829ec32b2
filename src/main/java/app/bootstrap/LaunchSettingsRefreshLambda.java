/*
 * A one-argument suspend lambda, bound to an AppStartup, that starts a home refresh. Running it
 * launches a HomeRefreshTask for the startup's VirtualHomeRepository in that repository's
 * coroutine scope and returns Unit at once. create builds a new instance carrying the same startup
 * for each call, and invoke executes that instance immediately, ignoring what its body returns.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.repository.HomeRefreshTask;
import app.home3.VirtualHomeRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSettingsRefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchSettingsRefreshLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchSettingsRefreshLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchSettingsRefreshLambda launchSettingsRefreshLambda = (LaunchSettingsRefreshLambda) create((Continuation) obj);
        launchSettingsRefreshLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result. On success, the body proceeds without suspending.
        ResultKt.throwOnFailure(obj);
        VirtualHomeRepository virtualHomeRepository = this.startup.homeRepo;
        // The repository comes from the startup field homeRepo. The launch result is discarded, so
        // the refresh's lifetime belongs to that repository's scope.
        BuildersKt.launch(virtualHomeRepository.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeRefreshTask(virtualHomeRepository, null));
        return Unit.INSTANCE;
    }
}
