/*
 * Coroutine step that takes each Triple of AdaptiveProfile, Light and LightDetails and loads it
 * into the FenneToViewModel. When both the profile and the light are present, it pushes the light
 * into state, adopts the profile if none is held yet, then resets the schedule and brightness.
 * Otherwise it sends LightsLoadEvent. Once currentLight is set, later profiles do not replace it.
 */
package app.fenneto;

import fenneto.ui.LightsLoadEvent;
import app.details.LightDetails;
import app.device.model.AdaptiveProfile;
import app.device.model.Light;
import app.injection.StateLambda2;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Triple;

public final class SaveResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final FenneToViewModel viewModel;

    public SaveResultEffect(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveResultEffect saveResultEffect = new SaveResultEffect(this.viewModel, continuation);
        saveResultEffect.pair = obj;
        return saveResultEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultEffect) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Triple triple = (Triple) this.pair;
        AdaptiveProfile adaptiveProfile = (AdaptiveProfile) triple.getFirst();
        Light light = (Light) triple.getSecond();
        LightDetails lightDetails = (LightDetails) triple.getThird();
        LightsLoadEvent lightsLoadEvent = LightsLoadEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        FenneToViewModel fenneToViewModel = this.viewModel;
        // A null profile or a null light skips every state change and falls through to the
        // LightsLoadEvent below.
        if (adaptiveProfile != null) {
            if (light != null) {
                fenneToViewModel.updateState(new StateLambda2(9, light, lightDetails));
                // Only the first usable Triple sets currentLight. Later ones keep the held profile
                // and go straight to resetSchedule and updateBrightness.
                if (fenneToViewModel.currentLight == null) {
                    fenneToViewModel.currentLight = adaptiveProfile;
                    // An empty schedule leaves currentLight set but sends LightsLoadEvent and
                    // returns, before the profile is applied and before the schedule and
                    // brightness are reset.
                    if (adaptiveProfile.getSchedule().isEmpty()) {
                        fenneToViewModel.sendEvent(lightsLoadEvent);
                        return unit;
                    }
                    fenneToViewModel.updateState(new StateLambda2(10, adaptiveProfile, fenneToViewModel));
                }
                // Runs after the light update and, on first load, after StateLambda2 kind 10 has
                // applied the profile.
                fenneToViewModel.resetSchedule();
                fenneToViewModel.updateBrightness();
                return unit;
            }
        }
        fenneToViewModel.sendEvent(lightsLoadEvent);
        return unit;
    }
}
