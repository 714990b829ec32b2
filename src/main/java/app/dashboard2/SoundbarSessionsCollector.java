/*
 * Recomputes the volume button's visibility from DashboardActivity's view model whenever it is
 * invoked with a Boolean. The Boolean only triggers the update: it is unboxed for the type check
 * and then ignored. The fresh instance built by create keeps no copy of it.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity;
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SoundbarSessionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardActivity $tmp0;

    public SoundbarSessionsCollector(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundbarSessionsCollector(this.$tmp0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        SoundbarSessionsCollector soundbarSessionsCollector = (SoundbarSessionsCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        soundbarSessionsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        int i = DashboardActivity.$r8$clinit;
        DashboardActivity dashboardActivity = this.$tmp0;
        // Visible exactly when the SoundbarUiState's active session ids are non-empty; one session
        // id shows the button and none hides it. A null current ui state value throws here.
        dashboardActivity.updateVolumeButtonVisibility(!((SoundbarUiState) dashboardActivity.getDashboardViewModel().getUiState().getValue()).getActiveSessionIds().isEmpty());
        return Unit.INSTANCE;
    }
}
