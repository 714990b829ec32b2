/*
 * A two-argument suspend lambda that pushes each ResourceStatus it receives into the view model's
 * statusLiveData; invoke builds a fresh copy that holds the status through create, then runs its
 * body at once.
 */
package app.integration;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.compose5.ResultUtils;

import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class ResourceStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlexaSettingsViewModel viewModel;
    /**
     * Set only by create, and read back by invokeSuspend as the status to publish.
     */
    public Object pendingStatus;

    public ResourceStatusCollector(AlexaSettingsViewModel alexaSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alexaSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceStatusCollector resourceStatusCollector = new ResourceStatusCollector(this.viewModel, continuation);
        resourceStatusCollector.pendingStatus = obj;
        return resourceStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast lets null through but rejects any other type with a ClassCastException.
        ResourceStatusCollector resourceStatusCollector = (ResourceStatusCollector) create((ResourceStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the return value of invokeSuspend is dropped and Unit is
        // returned.
        resourceStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        ResourceStatus resourceStatus = (ResourceStatus) this.pendingStatus;
        // LiveData.setValue must run on the main thread; otherwise it throws.
        this.viewModel.statusLiveData.setValue(resourceStatus);
        return Unit.INSTANCE;
    }
}
