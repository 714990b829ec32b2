/*
 * Draws one of two Compose bodies for device selection, chosen by caseIndex: case 0 wraps a
 * content lambda in a screen scaffold wired to onDoneClick, and any other index draws the footer's
 * primary button. Both bodies read the DeviceSelectionUiState held in uiState, so a change to that
 * state recomposes them with the new editing flag, selection and enabled flag.
 */
package app.dashboard.ui;

import app.work.WorkUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui2.TermsScreenKt;
import app.ui2.ScreenScaffoldsKt;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose calls invoke as a composable lambda with the Composer and the changed flags, and every
 * path returns Unit.
 */
public final class DeviceSelectionFooter implements Function2 {
    // Selects which composable body invoke renders.
    public final int caseIndex;
    /**
     * One callback serves both cases: it is the scaffold action in case 0 and the button click in
     * the default case.
     */
    public final Function0 onDoneClick;
    public final MutableState uiState;

    public DeviceSelectionFooter(Function0 onDoneClick, MutableState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onDoneClick = onDoneClick;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 and the composer reports skipping,
                // only skipToGroupEnd() runs; any other value, or a composer that is not skipping,
                // draws the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    ScreenScaffoldsKt.ScreenScaffold((Function2) ComposableLambdaKt.composableLambda(composer, -1398816460, true, new DeviceSettingsState(uiState, 0)), this.onDoneClick, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    State state = this.uiState;
                    // Reading uiState.getValue() inside the body subscribes this scope to the
                    // state, so a later change to it recomposes the footer.
                    boolean isDoneButtonEnabled = ((DeviceSelectionUiState) state.getValue()).isDoneButtonEnabled();
                    // The count is the size of the selected-device collection as text; for
                    // example, three selected devices give "3".
                    String selectedCount = String.valueOf(((Collection) ((DeviceSelectionUiState) state.getValue()).getSelectedDevices()).size());
                    String buttonText;
                    // Not editing formats the first string id; editing formats the second, and
                    // both calls go through the same ComposerImpl.
                    if (!((DeviceSelectionUiState) state.getValue()).getEditing()) {
                        ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                        buttonText = WorkUtils.formatText(composerImpl3, -744302603, 2132018811, composerImpl3, false);
                    } else {
                        ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                        buttonText = WorkUtils.formatText(composerImpl4, -744300547, 2132018949, composerImpl4, false);
                    }
                    TermsScreenKt.PrimaryButton(buttonText, null, isDoneButtonEnabled, null, null, false, null, null, null, selectedCount, this.onDoneClick, composer2, 0, 0, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
