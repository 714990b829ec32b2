/*
 * Compose content callback that re-invokes one of two fragment composables with a composer and a
 * mask rebuilt from the captured flags. Mode 0 selects showProfileEditor and any other mode
 * selects Content.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;

public final class ControlAnywhereLambda implements Function2 {
    /**
     * 0 selects showProfileEditor; every other value, not only 1, selects Content.
     */
    public final int mode;
    public final ControlAnywhereFragment fragment;
    public final int flags;

    public ControlAnywhereLambda(ControlAnywhereFragment fragment, int flags, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        switch (i) {
            case 0:
                // Both branches derive the mask identically, e.g. flags 4 gives 4 | 1 = 5 before
                // updateChangedFlags; only the target composable differs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ControlAnywhereFragment controlAnywhereFragment = this.fragment;
                controlAnywhereFragment.showProfileEditor(composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ControlAnywhereFragment controlAnywhereFragment2 = this.fragment;
                controlAnywhereFragment2.Content(composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
