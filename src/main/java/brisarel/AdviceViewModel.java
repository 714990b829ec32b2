package brisarel;

import app.ui.components.ItemStyleAlt;

import app.ui.compose5.CropRectUtils;

import advice.AdviceLoader;

import app.state.ChannelStateViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class AdviceViewModel extends ChannelStateViewModel<State, Object> {
    public final String adviceId;
    public final AdviceLoader navigator;
    public final AdviceLoader repository;
    public final AdviceLoader tracker;
    public final MutableStateFlow uiState;

    /**
     * The first loader becomes repository, the second tracker and the third navigator.
     */
    public AdviceViewModel(String str, AdviceLoader adviceLoader, AdviceLoader adviceLoader2, AdviceLoader adviceLoader3) {
        this.adviceId = str;
        this.repository = adviceLoader;
        this.tracker = adviceLoader2;
        this.navigator = adviceLoader3;
        // Initial state is set before the load coroutine starts, so the coroutine's first update
        // has a state to modify.
        this.uiState = StateFlowKt.MutableStateFlow(new State(null, 2132018599, new ButtonState(2132018628, null, ItemStyleAlt.INSTANCE), true, false, false, false, false, null));
        // Uses the long localized date style with the default locale when the view model is built.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
        CropRectUtils.createCoroutineScope(this, null, new AdviceLoadCoroutine(this, formatter, null), 3);
    }

    @Override
    public final StateFlow<State> getMutableState() {
        return this.uiState;
    }

    /** A one-off effect (AdviceSaveCoroutine: the screen closes) goes out as an event. */
    public final void emitEffect(Object effect) {
        sendEvent(effect);
    }

    /** The close button: the screen closes. */
    public final void goBack() {
        AdviceActionsKt.closeAdvice(this);
    }

    /** The main button: marks the advice implemented, or resets advice that was discarded. */
    public final void onMainActionClick() {
        AdviceActionsKt.runMainAction(this);
    }

    /** The save-for-later button: the advice's saved-for-later status is toggled. */
    public final void onToggleSaveForLater() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdviceSaveCoroutine(this, null));
    }

    /** The dismiss-tip button: asks before the tip is discarded. */
    public final void onDismissTip() {
        AdviceActionsKt.showDiscardTip(this, true);
    }

    /** The discard ask's dismiss and cancel. */
    public final void onCloseDiscardTip() {
        AdviceActionsKt.showDiscardTip(this, false);
    }

    /** The discard ask's confirm. */
    public final void onConfirmDiscardTip() {
        AdviceActionsKt.discardTip(this);
    }

    /** The success screen's OK. */
    public final void onSuccessOk() {
        AdviceActionsKt.closeSuccessScreen(this);
    }

    /** The error dialog's dismiss. */
    public final void onDismissError() {
        AdviceActionsKt.closeError(this);
    }

    /** The error dialog's try-again button (it closes the error, as dismiss does). */
    public final void onTryAgain() {
        AdviceActionsKt.closeError(this);
    }
}
