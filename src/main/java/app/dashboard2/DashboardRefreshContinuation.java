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

    public DashboardRefreshContinuation(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardRefreshContinuation(this.$tmp0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
