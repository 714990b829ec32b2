/*
 * Forwards each Boolean it receives to DashboardActivity.updateVolumeButtonVisibility. invoke
 * copies the argument into a fresh instance through create and runs that instance's body at once.
 * The instance a caller holds is therefore only a template and never carries a value of its own.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActiveSessionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create; only the copy that create returns has it set.
     */
    public boolean Z$0;
    public final DashboardActivity $tmp0;

    public ActiveSessionsCollector(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveSessionsCollector activeSessionsCollector = new ActiveSessionsCollector(this.$tmp0, continuation);
        // The unboxing throws if obj is null or not a Boolean.
        activeSessionsCollector.Z$0 = ((Boolean) obj).booleanValue();
        return activeSessionsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ActiveSessionsCollector activeSessionsCollector = (ActiveSessionsCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        activeSessionsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.Z$0;
        int i = DashboardActivity.$r8$clinit;
        this.$tmp0.updateVolumeButtonVisibility(z);
        return Unit.INSTANCE;
    }
}
