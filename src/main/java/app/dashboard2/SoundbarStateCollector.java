/*
 * Records each received Boolean in DashboardActivity.soundbarEnabled, then recomputes the volume
 * button's visibility from the view model's current SoundbarUiState. invoke builds a fresh
 * instance via create, with the value in Z$0, and runs its body once.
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

public final class SoundbarStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final DashboardActivity $tmp0;

    public SoundbarStateCollector(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SoundbarStateCollector soundbarStateCollector = new SoundbarStateCollector(this.$tmp0, continuation);
        soundbarStateCollector.Z$0 = ((Boolean) obj).booleanValue();
        return soundbarStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        SoundbarStateCollector soundbarStateCollector = (SoundbarStateCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        soundbarStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.Z$0;
        DashboardActivity dashboardActivity = this.$tmp0;
        // The field is written before updateVolumeButtonVisibility is called, so any read of
        // soundbarEnabled inside that call sees the new value.
        dashboardActivity.soundbarEnabled = z;
        // The argument passed does not depend on z; it is true only when getActiveSessionIds() is
        // non-empty. For example, z false with two sessions still passes true.
        dashboardActivity.updateVolumeButtonVisibility(!((SoundbarUiState) dashboardActivity.getDashboardViewModel().getUiState().getValue()).getActiveSessionIds().isEmpty());
        return Unit.INSTANCE;
    }
}
