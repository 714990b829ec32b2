package app.settings.ui;

import K0.l_2;
import K0.q_2;
import Wg.n;
import Jg.v_2;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;

/**
 * mode 0 renders the profile editor. Every other value, negatives included, renders Content.
 */
public final class ControlAnywhereLambda implements n {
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
        // The Integer argument is unboxed and discarded, so null throws here.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();

        switch (i) {
            case 0:
                // Both branches set the low bit of flags before V, so 2 becomes 3.
                int updateChangedFlags = q_2.V(this.flags | 1);
                ControlAnywhereFragment controlAnywhereFragment = this.fragment;
                controlAnywhereFragment.showProfileEditor(composer, updateChangedFlags);
                return v_2.a;
            default:
                int updateChangedFlags2 = q_2.V(this.flags | 1);
                ControlAnywhereFragment controlAnywhereFragment2 = this.fragment;
                controlAnywhereFragment2.Content(composer, updateChangedFlags2);
                return v_2.a;
        }
    }
}
