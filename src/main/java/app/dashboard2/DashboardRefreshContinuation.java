package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The emitted Boolean is ignored. Every emission re-runs updateBottomSheetVisibility, which works
 * from the activity's own state.
 */
public final class DashboardRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardActivity $tmp0;
    /** The view model form's owner (null in the activity form). */
    public final DashboardViewModel2 refreshOwner;

    public DashboardRefreshContinuation(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardActivity;
        this.refreshOwner = null;
    }

    /**
     * The view model form: launched in the view model's scope (DashboardActivity, when it is
     * recreated), it refreshes the view model's repository (RepositoryRefreshCollector).
     */
    public DashboardRefreshContinuation(DashboardViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = null;
        this.refreshOwner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardRefreshContinuation(this.$tmp0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.refreshOwner != null) {
            // The view model form: obj is the launching scope, obj2 its continuation.
            return new RepositoryRefreshCollector(this.refreshOwner).run((Continuation) obj2);
        }
        ((Boolean) obj).booleanValue();
        // create keeps nothing from the value. invoke always returns Unit and discards the result
        // of invokeSuspend.
        DashboardRefreshContinuation dashboardRefreshContinuation = (DashboardRefreshContinuation) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        int i = DashboardActivity.$r8$clinit;
        this.$tmp0.updateBottomSheetVisibility();
        return Unit.INSTANCE;
    }
}
