/*
 * State reducer that the FenneTo view model applies through updateState. It copies a FenneToState,
 * placing the given LightColorTimeSlot in the argument after getSlots() and choosing which dialog
 * screen state to show. Every other field passes through unchanged.
 */
package app.fenneto;

import fenneto.ui.FenneToState;
import app.device.model.LightColorTimeSlot;
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels;
import kotlin.jvm.functions.Function1;

public final class ScreenStateReducer implements Function1 {
    public final LightColorTimeSlot device;
    public final int mode;

    public ScreenStateReducer(LightColorTimeSlot lightColorTimeSlot, int mode) {
        this.mode = mode;
        this.device = lightColorTimeSlot;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        FenneToState fenneToState = (FenneToState) obj;
        switch (currentMode) {
            // Mode 0, which ColorModalEffect passes, opens ScreenState.ShowColorModal.
            case 0:
                return fenneToState.copy(fenneToState.getProfileId(), fenneToState.getLight(), fenneToState.getCurrentLightLevel(), fenneToState.getCurrentColor(), fenneToState.getSlots(), this.device, FenneToModels.ScreenState.ShowColorModal, fenneToState.getNewSlotEnabled(), fenneToState.getSaveEnabled(), fenneToState.isLocalConnection(), fenneToState.getSlotsOrderByTime(), fenneToState.getResetToDefaultEnabled());
            // Any other mode, including the 1 that ShowTimeDialogEffect passes, selects
            // ScreenState.ShowTimeDialog.
            default:
                return fenneToState.copy(fenneToState.getProfileId(), fenneToState.getLight(), fenneToState.getCurrentLightLevel(), fenneToState.getCurrentColor(), fenneToState.getSlots(), this.device, FenneToModels.ScreenState.ShowTimeDialog, fenneToState.getNewSlotEnabled(), fenneToState.getSaveEnabled(), fenneToState.isLocalConnection(), fenneToState.getSlotsOrderByTime(), fenneToState.getResetToDefaultEnabled());
        }
    }
}
