/*
 * Composable call wrapper that holds everything needed to draw an update screen again. Variant 0
 * calls UpdateStateScreen and any other variant calls UpdateBottomSheet. Both get the same ui
 * state, five strings and four callbacks, in the order stored. invoke takes the Composer and a
 * changed value and returns Unit.
 */
package app.settings.ui;

import app.ui2.UpdateScreensKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScreenContentLambda implements Function2 {
    public final int variant;
    public final UpdateViewModelUiState uiState;
    public final String str1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final Function0 onRetry;
    public final Function0 onIgnore;
    public final Function0 onDetailsSheet;
    public final Function0 onUpdateAndInstall;
    public final int changedFlags;

    /**
     * variant comes last in the argument list but picks the screen. The five strings are passed on
     * by position, so their order must match what both screen functions take.
     */
    public UpdateScreenContentLambda(UpdateViewModelUiState uiState, String str1, String str2, String str3, String str4, String str5, Function0 onRetry, Function0 onIgnore, Function0 onDetailsSheet, Function0 onUpdateAndInstall, int changedFlags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.onRetry = onRetry;
        this.onIgnore = onIgnore;
        this.onDetailsSheet = onDetailsSheet;
        this.onUpdateAndInstall = onUpdateAndInstall;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing in 1 sets the lowest bit of the value handed to updateChangedFlags, and
                // the result is passed to the screen as its flags argument.
                UpdateScreensKt.UpdateStateScreen(this.uiState, this.str1, this.str2, this.str3, this.str4, this.str5, this.onRetry, this.onIgnore, this.onDetailsSheet, this.onUpdateAndInstall, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                UpdateScreensKt.UpdateBottomSheet(this.uiState, this.str1, this.str2, this.str3, this.str4, this.str5, this.onRetry, this.onIgnore, this.onDetailsSheet, this.onUpdateAndInstall, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
