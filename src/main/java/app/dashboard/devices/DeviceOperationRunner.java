/*
 * Replays one of four device-item composables from DevicesComposeKt with a stored DevicesItem,
 * colour and FormActionListener, chosen by a variant fixed at construction. Every branch casts the
 * first argument to a Composer and recomputes the stored flags the same way; only the target
 * composable differs. The second argument of invoke is ignored.
 */
package app.dashboard.devices;

import app.form.FormActionListener;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;

public final class DeviceOperationRunner
implements Function2 {
    public final int variant;
    public final DevicesItem item;
    public final long color;
    public final FormActionListener listener;
    public final int changed;

    /**
     * The variant is the last constructor parameter, yet it alone selects the branch in invoke;
     * the other values are passed identically to every target.
     */
    public DeviceOperationRunner(DevicesItem item, long color, FormActionListener listener, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.color = color;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value other than 0, 1 and 2, including negatives, reaches ExpandedDeviceItem.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Each branch ORs 1 into changed before updateChangedFlags. For example, a stored
                // value of 4 is handed in as 5, so the recomputed flags never depend on which
                // variant runs.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DevicesComposeKt.SingleDeviceItem(this.item, this.color, this.listener, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DevicesComposeKt.CollapsedDeviceItem(this.item, this.color, this.listener, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DevicesComposeKt.DeviceItemEntry(this.item, this.color, this.listener, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DevicesComposeKt.ExpandedDeviceItem(this.item, this.color, this.listener, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
