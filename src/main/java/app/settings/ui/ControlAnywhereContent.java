/*
 * Compose content callback that re-invokes the fragment's showControls composable with the
 * modifier, three booleans and change listener captured at construction. When Compose calls it
 * with a composer, it rebuilds the changed mask from the stored flags and passes everything
 * through in one call.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;

public final class ControlAnywhereContent implements Function2 {
    public final ControlAnywhereFragment fragment;
    public final Modifier profile;
    public final boolean enabled;
    public final boolean visible;
    public final boolean editable;
    public final Function1 onChanged;
    /**
     * Changed mask from the original call; invoke ORs in bit 1 and passes the result through
     * updateChangedFlags before reusing it.
     */
    public final int flags;

    public ControlAnywhereContent(ControlAnywhereFragment fragment, Modifier profile, boolean enabled,
                                   boolean visible, boolean editable, Function1 onChanged, int flags) {
        this.fragment = fragment;
        this.profile = profile;
        this.enabled = enabled;
        this.visible = visible;
        this.editable = editable;
        this.onChanged = onChanged;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask passed in as the second argument is cast, which throws if it is null or
        // not an Integer, and is otherwise ignored in favour of the stored flags.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final boolean z = this.editable;
        final Function1 function1 = this.onChanged;
        // Argument order matters: the composer and the rebuilt mask follow the five captured
        // values.
        this.fragment.showControls(this.profile, this.enabled, this.visible, z, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
