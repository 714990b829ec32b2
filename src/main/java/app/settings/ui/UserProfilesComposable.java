/*
 * Compose restart lambda that redraws one of two confirmation sheets of a UserProfilesFragment:
 * kind 0 calls ConfirmRemoveSheet and any other kind calls ConfirmDeleteSheet. Both receive the
 * same captured sheet state and confirm and cancel callbacks, plus the composer passed in and
 * flags derived from the captured changed value.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserProfilesComposable implements Function2 {
    public final int kind;
    public final UserProfilesFragment fragment;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final SheetState state;
    /**
     * Captured flags; every invoke derives the flags it passes on from this value.
     */
    public final int changed;

    public UserProfilesComposable(UserProfilesFragment fragment, SheetState state, Function0 onConfirm, Function0 onCancel, int changed, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set before updateChangedFlags, in both branches alike.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                fragment.ConfirmRemoveSheet(state, onConfirm, onCancel, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same argument order as kind 0: state, confirm callback, cancel callback,
                // composer, then flags.
                Function0 confirmAction = this.onConfirm;
                Function0 cancelAction = this.onCancel;
                fragment.ConfirmDeleteSheet(state, confirmAction, cancelAction, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
