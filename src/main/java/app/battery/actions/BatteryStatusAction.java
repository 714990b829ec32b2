/*
 * Holds every argument of a battery status composable call so that Compose can re-run that call
 * later with a Composer and an Integer. Variant 0 calls SettingsComposables.BatteryStatusSection,
 * and any other value calls DeviceControlScreenKt.BatteryStatusCard with the same fields in the
 * same order. Each invoke refreshes the two change masks captured at construction and casts
 * viewModel to the model type that the chosen target expects.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.lanrovik.DeviceControlModel;
import app.lanrovik.DeviceControlScreenKt;
import app.ui.compose5.SettingsComposables;

import com.selravik.system2.domain.model.device.BatteryInfo;

import java.util.List;

public final class BatteryStatusAction implements Function2 {

    // Selects which battery status composable this lambda renders.
    public final int variant;

    public final boolean enabled;

    public final boolean loading;

    public final boolean expanded;

    public final boolean selected;

    public final BatteryInfo batteryInfo;

    public final Modifier modifier;

    public final List items;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Function0 onInfoClick;

    public final Function0 onEditClick;

    public final Function0 onDismiss;

    /**
     * Typed as Object because the two targets take different model types. It must be a
     * BatteryStatusModel for variant 0 and a DeviceControlModel otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object viewModel;

    public final Function1 onChange;

    /**
     * Compose change mask for the first group of parameters; changed1 carries the mask for the
     * second group.
     */
    public final int changed;

    public final int changed1;

    /**
     * Variant is the last parameter here but the first field assigned, so the argument order does
     * not match the field order.
     */
    public BatteryStatusAction(boolean enabled, boolean loading, boolean expanded, boolean selected, BatteryInfo batteryInfo, Modifier modifier, List items, Function0 onClick, Function0 onLongClick, Function0 onInfoClick, Function0 onEditClick, Function0 onDismiss, Object viewModel, Function1 onChange, int changed, int changed1, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.loading = loading;
        this.expanded = expanded;
        this.selected = selected;
        this.batteryInfo = batteryInfo;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onInfoClick = onInfoClick;
        this.onEditClick = onEditClick;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                ((Integer) obj2).getClass();
                // Setting bit 0 forces the restarted composable to run instead of skipping, and
                // updateChangedFlags rebuilds the mask for this new call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second mask is only normalized and does not get the force bit.
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                BatteryStatusModel model = (BatteryStatusModel) this.viewModel;
                Function1 onChange = this.onChange;
                SettingsComposables.BatteryStatusSection(this.enabled, this.loading, this.expanded, this.selected, this.batteryInfo, this.modifier, this.items, this.onClick, this.onLongClick, this.onInfoClick, this.onEditClick, this.onDismiss, model, onChange, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here, including negatives, so an unexpected value
            // still renders the card instead of failing.
            default: {
                ((Integer) obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                DeviceControlModel model = (DeviceControlModel) this.viewModel;
                Function1 onChange = this.onChange;
                DeviceControlScreenKt.BatteryStatusCard(this.enabled, this.loading, this.expanded, this.selected, this.batteryInfo, this.modifier, this.items, this.onClick, this.onLongClick, this.onInfoClick, this.onEditClick, this.onDismiss, model, onChange, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
        }
    }
}
