package app.settings.ui;

import K0.l_2;
import K0.q_2;
import Wg.k_2;
import Wg.n;
import X0.o_2;
import Jg.v_2;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;

/**
 * Captures the arguments for fragment.showControls and forwards them unchanged, except flags.
 */
public final class ControlAnywhereContent implements n {
    public final ControlAnywhereFragment fragment;
    public final o_2 profile;
    public final boolean enabled;
    public final boolean visible;
    public final boolean editable;
    public final k_2 onChanged;
    public final int flags;

    public ControlAnywhereContent(ControlAnywhereFragment fragment, o_2 profile, boolean enabled,
                                   boolean visible, boolean editable, k_2 onChanged, int flags) {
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
        // The cast and getClass only check the Integer argument for type and null. Its value is
        // not used.
        final l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        // Forces the low bit before V, so flags 0 becomes 1 and 6 becomes 7.
        final int updateChangedFlags = q_2.V(this.flags | 1);
        final boolean z = this.editable;
        final k_2 function1 = this.onChanged;
        this.fragment.showControls(this.profile, this.enabled, this.visible, z, function1, composer, updateChangedFlags);
        return v_2.a;
    }
}
