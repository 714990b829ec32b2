/*
 * Composable call wrapper for two smaller update views. Variant 0 draws InstallProgressCard and
 * any other variant draws UpdateDetailsColumn, both with the stored ui state and one callback.
 */
package app.settings.ui;

import app.ui2.UpdateScreensKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScreenOverlayLambda implements Function2 {
    public final int variant;
    public final UpdateViewModelUiState uiState;
    public final Function0 onAction;
    public final int changedFlags;

    public UpdateScreenOverlayLambda(UpdateViewModelUiState uiState, Function0 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // The lowest bit of changedFlags is set before updateChangedFlags, in both
                // branches alike.
                UpdateScreensKt.InstallProgressCard(this.uiState, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                UpdateScreensKt.UpdateDetailsColumn(this.uiState, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
