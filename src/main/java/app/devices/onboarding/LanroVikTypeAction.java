/*
 * Wraps three actions of a SelectLanroVikTypeFragment as a no-argument callback. Kind 0 returns
 * the fragment's navigation controller from DialogUtils. Kind 1 selects SHORTCUT_REMOTE_2 and any
 * other kind selects SHORTCUT_REMOTE, both through onRemoteTypeSelected.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectLanroVikTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType;

public final class LanroVikTypeAction implements Function0 {
    public final int kind;
    public final SelectLanroVikTypeFragment fragment;

    public LanroVikTypeAction(
            final SelectLanroVikTypeFragment fragment,
            final int value
    ) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 1 -> {
                this.fragment.onRemoteTypeSelected(RemoteControlType.SHORTCUT_REMOTE_2);
                yield Unit.INSTANCE;
            }
            // Default catches every kind except 0 and 1, even though it is listed before case 0;
            // for example, kind 2 selects SHORTCUT_REMOTE.
            default -> {
                this.fragment.onRemoteTypeSelected(RemoteControlType.SHORTCUT_REMOTE);
                yield Unit.INSTANCE;
            }
            case 0 -> DialogUtils.findNavController(fragment);
        };
    }
}
