/*
 * Restart body that draws one row again from the arguments it captured when built. Kind 0 replays
 * RegionDialogs.regionTopicItem for a region topic, and kind 1 replays DeviceGroupsKt.deviceItem
 * for a device entry. Each constructor fixes the kind and stores its arguments in shared, loosely
 * typed fields, and invoke casts them back to the types that constructor took. Compose supplies
 * only the composer and a change value, and everything else comes from the fields.
 */
package consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.DeviceGroupsKt;
import app.ui2.RegionDialogs;

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RegionInventoryContent implements Function2 {

    /**
     * Holds the topic for kind 0 and the extra Function3 content for kind 1.
     */
    public final Object extra;
    public final int flags;
    public final int index;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Object target;
    public final int kind;
    /**
     * Holds the RegionInventoryDTO for kind 0 and the click Function0 for kind 1.
     */
    public final Object callback;

    /**
     * Kind 0 constructor. Its argument order differs from the kind 1 constructor, and the types
     * here are the ones invoke casts back to.
     */
    public RegionInventoryContent(boolean enabled, RegionInventoryListener target, RegionInventoryDTO callback, RegionInventoryTopicDTO extra, int index, boolean selected, String label, boolean visible, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
        this.index = index;
        this.selected = selected;
        this.label = label;
        this.visible = visible;
        this.flags = flags;
    }

    public RegionInventoryContent(DevicesItem target, int index, String label, Function0 callback, boolean enabled, boolean selected, boolean visible, Function3 extra, int flags) {
        this.kind = 1;
        this.target = target;
        this.index = index;
        this.label = label;
        this.callback = callback;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Sets bit 0 of the stored flags and passes the result through updateChangedFlags.
                // For example, stored flags of 6 become 7 before that call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object topicValue = this.extra;
                boolean visibleValue = this.visible;
                String labelValue = this.label;
                int indexValue = this.index;
                Object targetValue = this.target;
                boolean enabledValue = this.enabled;
                RegionDialogs.regionTopicItem(enabledValue, (RegionInventoryListener)targetValue, (RegionInventoryDTO)this.callback, (RegionInventoryTopicDTO)topicValue, indexValue, selected, labelValue, visibleValue, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean visibleValue = this.visible;
                Function3 extraContent = (Function3)this.extra;
                int indexValue = this.index;
                boolean enabledValue = this.enabled;
                Object targetValue = this.target;
                DeviceGroupsKt.deviceItem((DevicesItem)targetValue, indexValue, this.label, (Function0)this.callback, enabledValue, this.selected, visibleValue, extraContent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
