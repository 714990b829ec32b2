/*
 * Compose restart lambda that re-runs one of three fragment composables with the composer it
 * receives: kind 0 runs Content, kind 1 runs SectionHeader, and any other kind runs
 * ProfilesScreen. The flags passed on come from the captured changed value, not from the invoke
 * argument.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserProfilesChangeAction implements Function2 {

    public final UserProfilesFragment fragment;
    /**
     * Flags captured when the lambda was built; every invoke derives the flags it passes on from
     * this value.
     */
    public final int changed;
    public final int kind;

    public UserProfilesChangeAction(UserProfilesFragment fragment, int changed, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags adjusts them. Every
                // branch repeats the same step.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                fragment.Content(composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                fragment.SectionHeader(composer, changedBits2);
                return Unit.INSTANCE;
            default:
                int changedBits3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                fragment.ProfilesScreen(composer, changedBits3);
                return Unit.INSTANCE;
        }
    }
}
