/*
 * Handles each scene emission for the sunset/sunrise view model. For a UserScene it marks the
 * model as changed, seeds the selected type and offset from the scene's end trigger on the first
 * such emission only, and then merges the scene's name, type and offset into the ui state flow.
 * Wakeup, open/close sensor and water-leak scenes are ignored, and any other DataState throws
 * NoWhenBranchMatchedException. create must store the emission in event, because invokeSuspend
 * reads it from there.
 */
package app.soltetor;

import app.scene.trigger.EndTrigger;
import app.scene.trigger.SunsetSunriseEndTrigger;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

public final class SunsetSunriseTriggerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final SolteTorViewModel this$0;

    public SunsetSunriseTriggerCollector(SolteTorViewModel solteTorViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = solteTorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SunsetSunriseTriggerCollector sunsetSunriseTriggerCollector = new SunsetSunriseTriggerCollector(this.this$0, continuation);
        // invoke passes Unit to invokeSuspend, so this field is the only path by which the emitted
        // DataState reaches the body.
        sunsetSunriseTriggerCollector.event = obj;
        return sunsetSunriseTriggerCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SunsetSunriseTriggerCollector) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        DataState dataState = (DataState) this.event;
        if (dataState instanceof UserScene) {
            SolteTorViewModel viewModel = this.this$0;
            // The flag's previous value is read while it is set to true, so only an emission that
            // finds it unset takes the seeding branch below.
            boolean alreadyChanged = viewModel.getChanged().getAndSet(true);
            SunsetSunriseOffset defaultOffset = viewModel.getDefaultOffset();
            // Only the first scene emission seeds the selected type and offset
            if (!alreadyChanged) {
                UserScene userScene = (UserScene) dataState;
                EndTrigger endTrigger = userScene.endTrigger;
                SunsetSunriseEndTrigger sunsetTrigger;
                if (endTrigger instanceof SunsetSunriseEndTrigger) {
                    sunsetTrigger = (SunsetSunriseEndTrigger) endTrigger;
                } else {
                    sunsetTrigger = null;
                }
                SunsetSunriseTriggerType type;
                // A non-sunset end trigger or a null type falls back to the model's default type;
                // for example, a scene ending on some other EndTrigger gets getDefaultType().
                if (sunsetTrigger == null || (type = sunsetTrigger.sunsetSunriseTriggerType) == null) {
                    type = viewModel.getDefaultType();
                }
                viewModel.setType(type);
                EndTrigger endTrigger2 = userScene.endTrigger;
                SunsetSunriseEndTrigger sunsetTrigger2;
                if (endTrigger2 instanceof SunsetSunriseEndTrigger) {
                    sunsetTrigger2 = (SunsetSunriseEndTrigger) endTrigger2;
                } else {
                    sunsetTrigger2 = null;
                }
                SunsetSunriseOffset offset;
                // The offset uses the same fallback, with the default read once above the branch.
                if (sunsetTrigger2 == null || (offset = sunsetTrigger2.getSunsetSunriseOffset()) == null) {
                    offset = defaultOffset;
                }
                viewModel.setOffset(offset);
            }
            MutableStateFlow uiState;
            Object current;
            SolteTorUiState state;
            String name;
            SunsetSunriseTriggerType type;
            SunsetSunriseOffset offset;
            // This is a compareAndSet retry loop. If _uiState changes between the read and the
            // write, the copy is rebuilt from the fresh value so no concurrent update is lost.
            // The name is replaced. Type and offset are replaced only on the seeding emission
            // (mask 8); later ones keep the user's picks as well as the fourth field (mask 14).
            do {
                // The flow value is re-read on every retry so the copy is built from the latest
                // state.
                uiState = viewModel.getUiState();
                Object value;
                current = value = uiState.getValue();
                state = (SolteTorUiState) value;
                UserScene userScene = (UserScene) dataState;
                name = userScene.name;
                EndTrigger endTrigger = userScene.endTrigger;
                boolean isSunsetTrigger = endTrigger instanceof SunsetSunriseEndTrigger;
                SunsetSunriseEndTrigger sunsetTrigger;
                if (isSunsetTrigger) {
                    sunsetTrigger = (SunsetSunriseEndTrigger) endTrigger;
                } else {
                    sunsetTrigger = null;
                }
                // Unlike the seeding step, the type has no default here and may be null, but it
                // only reaches the state under mask 8.
                type = sunsetTrigger != null ? sunsetTrigger.sunsetSunriseTriggerType : null;
                SunsetSunriseEndTrigger sunsetTrigger2;
                if (isSunsetTrigger) {
                    sunsetTrigger2 = (SunsetSunriseEndTrigger) endTrigger;
                } else {
                    sunsetTrigger2 = null;
                }
                // The offset falls back to the default read before the loop, matching the seeding
                // step.
                if (sunsetTrigger2 == null || (offset = sunsetTrigger2.getSunsetSunriseOffset()) == null) {
                    offset = defaultOffset;
                }
            } while (!uiState.compareAndSet(current, SolteTorUiState.copy$default(state, name, type, offset, null, alreadyChanged ? 14 : 8)));
        } else if (!(dataState instanceof WakeupScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            throw new NoWhenBranchMatchedException();
        }
        // Completes with Unit and never suspends.
        return Unit.INSTANCE;
    }
}
