/*
 * Packages a call to one of two composables as a two-argument function of a Composer and a change
 * mask, so the call can be run again later with the arguments captured at construction. The
 * constructor chosen fixes variant: the RemoteConfigViewModel overload leads to
 * DeviceDialogs.showSpeakerSettingsDialog, and the List overload leads to
 * SettingsComposables.TwoColumnLists. invoke casts the Object fields back to that composable's
 * parameter types, so what each field holds depends on variant.
 */
package app.devices.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device.model.MultiModeDualButtonController;
import app.ui.compose5.DeviceDialogs;
import app.ui.compose5.SettingsComposables;

import java.util.List;

public final class ComposeFunction implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    /**
     * Holds a RemoteConfigViewModel for variant 0 and the first List for variant 1; the casts in
     * invoke assume the matching constructor set it.
     */
    public final Object owner;
    /**
     * Holds a Function0 passed on after callback2 for variant 0, and the second List for variant
     * 1.
     */
    public final Object state;
    /**
     * Holds a Function0 for variant 0 and a MultiModeDualButtonController for variant 1.
     */
    public final Object extra;
    public final boolean flag;
    public final boolean flag2;
    public final Function0 callback;
    public final Function0 callback2;
    public final int flags;

    public ComposeFunction(
            RemoteConfigViewModel owner,
            boolean flag,
            boolean flag2,
            Function0 callback,
            Function0 callback2,
            Function0 state,
            Function0 extra,
            int flags) {
        this.variant = 0;
        this.owner = owner;
        this.flag = flag;
        this.flag2 = flag2;
        this.callback = callback;
        this.callback2 = callback2;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    public ComposeFunction(
            List owner,
            List state,
            MultiModeDualButtonController extra,
            boolean flag,
            boolean flag2,
            Function0 callback,
            Function0 callback2,
            int flags) {
        this.variant = 1;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.flag = flag;
        this.flag2 = flag2;
        this.callback = callback;
        this.callback2 = callback2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                Composer impl = (Composer) composer;
                ((Integer) changed).getClass();
                // ORing in bit 0 means the mask given to updateChangedFlags always has its lowest
                // bit set; for example, a stored 4 goes in as 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean flagValue = flag;
                DeviceDialogs.showSpeakerSettingsDialog(
                        (RemoteConfigViewModel) owner, flagValue, flag2, callback, callback2,
                        (Function0) state, (Function0) extra, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer impl = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean flagValue = flag;
                SettingsComposables.TwoColumnLists((List) owner, (List) state,
                        (MultiModeDualButtonController) extra, flagValue, flag2,
                        callback, callback2, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
