/*
 * Reacts to one ResourceStatus for IntegrationsViewModel. A successful status that has data
 * triggers onSuccess, and an Error triggers onError. In every case it then sets hygiene_refresh
 * from sessionActive, matching StatusCollector variant 0. Each call through invoke makes a fresh
 * copy holding the status and runs it straight through, without suspending.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus;
import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class ResourceStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onSuccess;

    public final Function0 onError;
    public final IntegrationsViewModel viewModel;
    /**
     * Set by create or run before invokeSuspend; a null here throws on the first isSuccess call.
     */
    public Object status;

    public ResourceStatusHandler(Continuation continuation, Function0 function0, Function0 function02, IntegrationsViewModel integrationsViewModel) {
        super(2, continuation);
        this.onSuccess = function0;
        this.onError = function02;
        this.viewModel = integrationsViewModel;
    }

    /** The form LoadPersistentModeCoroutine builds for each status it handles ([run]); no continuation of its own. */
    public ResourceStatusHandler(Function0 onSuccess, Function0 onError, IntegrationsViewModel integrationsViewModel) {
        // Passes a null continuation to the base class.
        this(null, onSuccess, onError, integrationsViewModel);
    }

    /** Handles [status] at once: the matching callback, then the persistent mode status. */
    public final Object run(Object status) {
        this.status = status;
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per status, so concurrent calls never share the status field.
        ResourceStatusHandler resourceStatusHandler = new ResourceStatusHandler(continuation, this.onSuccess, this.onError, this.viewModel);
        resourceStatusHandler.status = obj;
        return resourceStatusHandler;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResourceStatusHandler resourceStatusHandler = (ResourceStatusHandler) create((ResourceStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and invoke returns Unit no matter what invokeSuspend
        // returns.
        resourceStatusHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        ResourceStatus resourceStatus = (ResourceStatus) this.status;
        // A success with null data calls neither callback. The two checks are independent, so a
        // status that is both a success and an Error instance would fire both.
        if (resourceStatus.isSuccess() && resourceStatus.getData() != null) {
            this.onSuccess.invoke();
        }
        if (resourceStatus instanceof ResourceStatus.Error) {
            this.onError.invoke();
        }
        IntegrationsViewModel integrationsViewModel = this.viewModel;
        // Runs after the callbacks, whatever the outcome. For example, sessionActive true gives
        // ACTIVE, and false gives INACTIVE.
        integrationsViewModel.hygiene_refresh.setValue(((Boolean) integrationsViewModel.sessionActive.getValue()).booleanValue() ? PersistentModeStatus.ACTIVE : PersistentModeStatus.INACTIVE);
        return Unit.INSTANCE;
    }
}
