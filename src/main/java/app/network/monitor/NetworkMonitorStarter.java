/*
 * Starts the network monitoring work for a NetworkStateMonitor inside a given CoroutineScope.
 * invoke makes a fresh instance through create, which keeps the scope in L$0, and then runs
 * invokeSuspend once with Unit. invokeSuspend launches two sibling coroutines in that scope, one
 * running NetworkRequester and one running NetworkCallbackCollector, both for the same monitor,
 * and returns without suspending.
 */
package app.network.monitor;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkMonitorStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ NetworkStateMonitor this$0;

    public NetworkMonitorStarter(NetworkStateMonitor networkStateMonitor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = networkStateMonitor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run's scope in its own L$0, so the same starter can
        // be invoked many times.
        NetworkMonitorStarter networkMonitorStarter = new NetworkMonitorStarter(this.this$0, continuation);
        networkMonitorStarter.L$0 = obj;
        return networkMonitorStarter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NetworkMonitorStarter networkMonitorStarter = (NetworkMonitorStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return networkMonitorStarter.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        NetworkStateMonitor networkStateMonitor = this.this$0;
        // Both launches use an empty context and default start, so each child inherits the scope's
        // context and is scheduled at once; neither waits for the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NetworkRequester(networkStateMonitor).run(continuation));
        // The Job of this second launch becomes the lambda's result; the Job of the first launch
        // is not kept.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NetworkCallbackCollector(networkStateMonitor).run(continuation));
    }
}
