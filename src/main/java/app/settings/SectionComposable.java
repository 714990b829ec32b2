/*
 * Draws one of three full screens that each take only a NavController, chosen by variant, reusing
 * the flags stored when the lambda was built.
 */
package app.settings;

import app.ui2.RegionsTermsScreenKt;
import app.ui2.SpeakerUiKt;
import app.ui.compose5.LayoutUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class SectionComposable implements Function2 {
    /**
     * 0 draws the context-bound content, 1 the regions terms screen, and any other value the
     * speaker settings screen.
     */
    public final int variant;
    public final NavController navController;
    public final int changed;

    public SectionComposable(NavController navController, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        NavController navController = this.navController;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are cast to Integer before this switch, so a non-Integer throws
        // before any branch runs; each branch uses the stored changed instead.
        switch (variant) {
            case 0:
                // ORs bit 1 into the stored flags; a changed of 4 becomes 5 before
                // updateChangedFlags.
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LayoutUtils.ContextBoundContent(navController, composer, contentFlags);
                break;
            case 1:
                int termsFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RegionsTermsScreenKt.RegionsTermsScreen(navController, composer, termsFlags);
                break;
            default:
                int speakerFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SpeakerUiKt.SpeakerSettingsScreen(navController, composer, speakerFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
