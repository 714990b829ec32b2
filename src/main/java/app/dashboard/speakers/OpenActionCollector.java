package app.dashboard.speakers;

import Jg.v_2;

import Wg.n;

import androidx.lifecycle.o0_2;

import pi.C_2;
import pi.F_2;

import app.device.model.Speaker;

import app.ui.compose5.ScheduleHelpers;

/**
 * Holds a speaker paired with a number, fixed at construction.
 */
public final class OpenActionCollector extends Pg.i_2 implements n {

    public final Jg.j pair;
    public final SpeakerSelectionViewModel viewModel;

    public OpenActionCollector(Jg.j speakerPair, SpeakerSelectionViewModel speakerSelectionViewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.pair = speakerPair;
        this.viewModel = speakerSelectionViewModel;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        // The incoming value is dropped; every new instance replays the same pair and view model.
        return new OpenActionCollector(this.pair, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OpenActionCollector openActionCollector = (OpenActionCollector) create((C_2) value, (Ng.d_2) continuation);
        v_2 unit = v_2.a;
        openActionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Jg.j speakerPair = this.pair;
        // Only reachable speakers get the clip.
        if (((Speaker) speakerPair.A).reachable) {
            String deviceId = ((Speaker) speakerPair.A).deviceId;
            // The second element may be any Number; intValue truncates fractions.
            int intValue = ((Number) speakerPair.X).intValue();
            SpeakerSelectionViewModel speakerSelectionViewModel = this.viewModel;
            // getClass only forces a null check on the view model before the launch.
            speakerSelectionViewModel.getClass();
            F_2.y(o0_2.l(speakerSelectionViewModel), null, null, new PlayAudioClipCoroutine(deviceId, intValue, speakerSelectionViewModel, null), 3);
        }
        return v_2.a;
    }
}
