package app.dashboard.speakers;

import Jg.v_2;

import Wg.n;

import androidx.lifecycle.o0_2;

import pi.F_2;

import app.device.model.Speaker;

import app.ui.compose5.ScheduleHelpers;

/**
 * Receives a speaker paired with a number and starts clip playback for that speaker's device.
 */
public final class ActionLaunchCollector extends Pg.i_2 implements n {

    public Object pair;
    public final SpeakerSelectionViewModel viewModel;

    public ActionLaunchCollector(SpeakerSelectionViewModel viewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        ActionLaunchCollector actionLaunchCollector = new ActionLaunchCollector(this.viewModel, continuation);
        actionLaunchCollector.pair = value;
        return actionLaunchCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ActionLaunchCollector actionLaunchCollector = (ActionLaunchCollector) create((Jg.j) value, (Ng.d_2) continuation);
        v_2 unit = v_2.a;
        actionLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Jg.j speakerPair = (Jg.j) this.pair;
        // A null pair starts nothing and changes nothing. Unlike OpenActionCollector, reachability
        // is not checked here.
        if (speakerPair != null) {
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
