/*
 * Lazy suppliers over a RoomFragment. Variant 0 returns its NavController through
 * DialogUtils.findNavController, and any other variant returns its room id.
 */
package app.rooms.ui;

import kotlin.jvm.functions.Function0;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.RoomFragment;

public final class RoomFragmentSupplier implements Function0 {
    public final int variant;
    public final RoomFragment fragment;

    public RoomFragmentSupplier(RoomFragment roomFragment, int index) {
        this.variant = index;
        this.fragment = roomFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            default:
                String str = this.fragment.getRoomId();
                // A missing room id becomes the empty string, so this branch never returns null.
                if (str == null) {
                    return "";
                }
                return str;
        }
    }
}
