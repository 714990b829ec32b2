package app.settings.ui;

import app.ui2.UpdateScreensKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState;

/**
 * variant 0 renders UpdateStateScreen, and any other value renders UpdateBottomSheet, with the
 * same arguments.
 */
public final class UpdateScreenContentLambda implements Wg.n {
    public final int variant;
    public final UpdateViewModelUiState uiState;
    public final String str1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final Wg.a_2 onRetry;
    public final Wg.a_2 onIgnore;
    public final Wg.a_2 onDetailsSheet;
    public final Wg.a_2 onUpdateAndInstall;
    public final int changedFlags;

    public UpdateScreenContentLambda(UpdateViewModelUiState uiState, String str1, String str2, String str3, String str4, String str5, Wg.a_2 onRetry, Wg.a_2 onIgnore, Wg.a_2 onDetailsSheet, Wg.a_2 onUpdateAndInstall, int changedFlags, int variant) {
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
                K0.l_2 composer2 = (K0.l_2) composer;
                ((Integer) changed).intValue();
                // changedFlags is passed with its low bit set, so 6 becomes 7 and an odd value is
                // unchanged.
                UpdateScreensKt.UpdateStateScreen(this.uiState, this.str1, this.str2, this.str3, this.str4, this.str5, this.onRetry, this.onIgnore, this.onDetailsSheet, this.onUpdateAndInstall, composer2, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
            default:
                K0.l_2 composer3 = (K0.l_2) composer;
                ((Integer) changed).intValue();
                UpdateScreensKt.UpdateBottomSheet(this.uiState, this.str1, this.str2, this.str3, this.str4, this.str5, this.onRetry, this.onIgnore, this.onDetailsSheet, this.onUpdateAndInstall, composer3, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
        }
    }
}
