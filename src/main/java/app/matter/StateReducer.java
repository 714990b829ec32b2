/*
 * Function1 that copies a CommissioningState2 with one change chosen by kind, passing every other
 * field through unchanged. Kind 1 sets canStartCommissioning to whether the held state is a
 * ThreadCredentialsResult and leaves the border-router fields as they are. Every other kind clears
 * checkingBorderRouters and stores the held state as borderRouter.
 */
package app.matter;

import kotlin.jvm.functions.Function1;

public final class StateReducer implements Function1 {
    public final int kind;
    public final ScreenState2 state;

    public StateReducer(ScreenState2 screenState2, int i) {
        this.kind = i;
        this.state = screenState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // copy$default masks: 999 gives checkingBorderRouters/borderRouter, 767 canStartCommissioning (ReadyState = ThreadCredentialsResult, the non-error ScreenState2).
        CommissioningState2 s = (CommissioningState2) obj;
        switch (this.kind) {
            case 0:
                return s.copy(s.getLoading(), s.getCheckingMatterLibraries(), s.getMatterLibrariesAvailable(), false, this.state, s.isCommissioningDevice(), s.isDeviceCommissioned(), s.getShowSomethingWentWrong(), s.getCanStartCommissioning(), s.getCommissioningFailureMessage());
            case 1:
                // Example: holding a MatterError makes canStartCommissioning false, while holding
                // a ThreadCredentialsResult makes it true.
                return s.copy(s.getLoading(), s.getCheckingMatterLibraries(), s.getMatterLibrariesAvailable(), s.getCheckingBorderRouters(), s.getBorderRouter(), s.isCommissioningDevice(), s.isDeviceCommissioned(), s.getShowSomethingWentWrong(), this.state instanceof ThreadCredentialsResult, s.getCommissioningFailureMessage());
            default:
                return s.copy(s.getLoading(), s.getCheckingMatterLibraries(), s.getMatterLibrariesAvailable(), false, this.state, s.isCommissioningDevice(), s.isDeviceCommissioned(), s.getShowSomethingWentWrong(), s.getCanStartCommissioning(), s.getCommissioningFailureMessage());
        }
    }
}
