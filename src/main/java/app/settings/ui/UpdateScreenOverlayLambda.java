package app.settings.ui;

import app.ui2.UpdateScreensKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState;

public final class UpdateScreenOverlayLambda implements Wg.n {
    public final int variant;
    public final UpdateViewModelUiState uiState;
    public final Wg.a_2 onAction;
    public final int changedFlags;

    public UpdateScreenOverlayLambda(UpdateViewModelUiState uiState, Wg.a_2 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // variant 0 draws InstallProgressCard, and any other value draws UpdateDetailsColumn.
        int variant = this.variant;
        K0.l_2 composer2 = (K0.l_2) composer;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // The low bit of changedFlags is set first, so 4 is passed as 5.
                UpdateScreensKt.InstallProgressCard(this.uiState, this.onAction, composer2, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
            default:
                UpdateScreensKt.UpdateDetailsColumn(this.uiState, this.onAction, composer2, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
        }
    }
}
