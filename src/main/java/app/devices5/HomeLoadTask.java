/*
 * Suspend lambda run with a coroutine scope that starts the home loader's background work as child
 * coroutines of that scope. One coroutine, built from the loader with the event and completion
 * callbacks, is always launched; a second, built with the success callback, is launched only when
 * that callback is non-null. create copies the four captured values into a fresh instance holding
 * the scope in L$0, and invoke runs it once.
 */
package app.devices5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class HomeLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Function1 $onSuccess;
    public final HomeLoader this$0;
    public final Function1 $onEvent;
    public final Function0 $onComplete;

    public HomeLoadTask(Function1 onSuccess, HomeLoader homeStore, Function1 onEvent, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        $onSuccess = onSuccess;
        this$0 = homeStore;
        $onEvent = onEvent;
        $onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeLoadTask homeLoadTask = new HomeLoadTask($onSuccess, this$0, $onEvent, $onComplete, continuation);
        homeLoadTask.L$0 = value;
        return homeLoadTask;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HomeLoadTask homeLoadTask = (HomeLoadTask) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        homeLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        HomeLoader homeStore = this$0;
        // An empty context and DEFAULT start mean the child inherits the scope's context and is
        // scheduled at once; launch returns without waiting, so both children run concurrently
        // after this method returns.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectHubStateCoroutine(homeStore, $onEvent, $onComplete, null));

        Function1 onSuccess = $onSuccess;
        // With a null success callback no connection observer is started.
        if (onSuccess != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveConnectionCoroutine(homeStore, onSuccess, null));
        }

        return Unit.INSTANCE;
    }
}
