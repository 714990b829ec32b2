package app.settings;

import app.ui2.RegionComposables;
import app.ui2.SpeakerUiKt;
import app.ui.compose5.LayoutUtils;

/**
 * Re-runs a screen that needs only the nav controller; variants 0 and 1 pick a screen and any
 * other value shows speaker settings.
 */
public final class SectionComposable implements Wg.n {
    public final int variant;
    public final g3.v_2 navController;
    public final int changed;

    public SectionComposable(g3.v_2 navController, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        g3.v_2 navController = this.navController;
        int changed = this.changed;
        K0.l_2 composer = (K0.l_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed; the flags sent on always come from the stored value with bit
        // 0 set.
        switch (variant) {
            case 0:
                int contentFlags = K0.q_2.V(changed | 1);
                LayoutUtils.ContextBoundContent(navController, composer, contentFlags);
                break;
            case 1:
                int termsFlags = K0.q_2.V(changed | 1);
                RegionComposables.RegionsTermsScreen(navController, composer, termsFlags);
                break;
            default:
                int speakerFlags = K0.q_2.V(changed | 1);
                SpeakerUiKt.SpeakerSettingsScreen(navController, composer, speakerFlags);
                break;
        }
        return Jg.v_2.a;
    }
}
