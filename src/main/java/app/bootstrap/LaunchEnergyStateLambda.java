/*
 * A one-argument suspend lambda, bound to an AppStartup, that starts the energy-state work.
 * Running it launches an EnergyStateTask for the startup's EnergyHubRepository inside that
 * repository's scope and finishes immediately with Unit. create makes a new instance per call with
 * the same startup, and invoke runs that instance at once and returns Unit whatever the body
 * produced.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.home3.EnergyHubRepository;
import app.repository.EnergyStateTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchEnergyStateLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public LaunchEnergyStateLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LaunchEnergyStateLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchEnergyStateLambda launchEnergyStateLambda = (LaunchEnergyStateLambda) create((Continuation) obj);
        launchEnergyStateLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown, so nothing is launched in that
        // case.
        ResultKt.throwOnFailure(obj);
        EnergyHubRepository energyHubRepository = this.startup.appStateRepo;
        // The repository is read from the startup field appStateRepo. The launched Job is not
        // retained.
        BuildersKt.launch(energyHubRepository.scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnergyStateTask(energyHubRepository, null));
        return Unit.INSTANCE;
    }
}
