package app.dashboard.speakers;

import Jg.v_2;

import Wg.n;

import pi.C_2;
import pi.F_2;

import app.ui.compose5.ScheduleHelpers;

/**
 * Starts two child coroutines in the scope it receives: the initial load and a delayed action.
 */
public final class StartupCollector extends Pg.i_2 implements n {

    public final SpeakerSelectionViewModel viewModel;

    public Object scope;

    public StartupCollector(SpeakerSelectionViewModel viewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        StartupCollector startupCollector = new StartupCollector(this.viewModel, continuation);
        startupCollector.scope = value;
        return startupCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StartupCollector startupCollector = (StartupCollector) create((C_2) value, (Ng.d_2) continuation);
        v_2 unit = v_2.a;
        startupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        C_2 coroutineScope = (C_2) this.scope;
        // Both get the same view model; InitialLoadCoroutine is handed over first.
        F_2.y(coroutineScope, null, null, new InitialLoadCoroutine(this.viewModel, null), 3);
        F_2.y(coroutineScope, null, null, new DelayedActionCoroutine(this.viewModel, null), 3);
        return v_2.a;
    }
}
