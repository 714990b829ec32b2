/*
 * Start-up step for ConsentViewModel. Run in a coroutine scope, it launches a device-flow
 * collector and a consent-flow collector as sibling jobs in that scope and returns at once. Both
 * are children of the passed scope, so cancelling that scope stops them.
 */
package app.settings;

import app.ui.compose5.ScheduleHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final ConsentViewModel viewModel;

    public ViewModelLoader(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewModelLoader viewModelLoader = new ViewModelLoader(this.viewModel, continuation);
        // Kept per instance, so invokeSuspend launches into the scope that create was given.
        viewModelLoader.scope = obj;
        return viewModelLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ConsentViewModel consentViewModel = this.viewModel;

        DeviceFlowCollector deviceFlowCollector = new DeviceFlowCollector(consentViewModel, null);
        // Both start with CoroutineStart.DEFAULT and run concurrently; the device collector is
        // launched first, but nothing orders when each one first updates the view model.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deviceFlowCollector);

        ConsentFlowCollector consentFlowCollector = new ConsentFlowCollector(consentViewModel, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consentFlowCollector);

        return Unit.INSTANCE;
    }
}
