/*
 * Adapts one of seven composable calls to the Function2 shape (composer, changed flags) that
 * Compose uses to restart a composition scope. The constructors store a value, a boolean, a
 * callback and the caller's changed mask, and kind picks which composable receives them: preset
 * name row, create-room content, text row, room item, wake-up detail section, color swatch, or
 * device group selection for any other kind. The flags argument is only touched as a null check;
 * each branch recomputes the mask from the stored index instead.
 */
package app.devices.edit;

import app.ui2.RoomScreens;
import app.ui2.TextRows;
import app.ui.compose5.CircadianComposables;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.ExpandableListUi;
import app.ui.compose5.SwatchComposablesKt;
import app.ui.compose5.WakeUpDetailSection;
import app.createroom.CreateRoomState;
import app.createroom.CreateRoomViewModel;
import app.rooms.state.RoomInfo;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

import ikea.wakeup.state.WakeUpDetailUiState;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Object callback;
    /**
     * Despite its name, index is used as the caller's changed bitmask: each branch ORs it with 1
     * and passes it through updateChangedFlags.
     */
    public final int index;

    /**
     * Fixes kind to 5, the swatch branch.
     */
    public ComposableContent(ColorSwatch swatch, boolean flag, Function0 callback, int index) {
        this.kind = 5;
        this.value = swatch;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
    }

    /**
     * The caller supplies kind; this overload and the next differ only in parameter order and the
     * callback's declared type.
     */
    public ComposableContent(Object value, Object callback, boolean flag, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.index = index;
    }

    public ComposableContent(Object value, boolean flag, kotlin.Function callback, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Fixes kind to 0, the preset name row branch.
     */
    public ComposableContent(boolean flag, String value, Function2 callback, int index) {
        this.kind = 0;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int k = kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flags;
        switch (k) {
            case 0: {
                // intValue only fails if flags is null; its result is not used.
                changed.intValue();
                // ORing with 1 sets bit 0 of the mask: an index of 6 becomes 7, and 7 stays 7.
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                CircadianComposables.presetNameRow(flag, (String) value, (Function2) callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                // getClass serves the same null check that intValue does in the other branches.
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // In this branch the callback field carries the view model, not a function.
                CreateRoomViewModel vm = (CreateRoomViewModel) callback;
                RoomScreens.createRoomContent((CreateRoomState) value, vm, flag, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // Here the callback field holds a second string.
                String text = (String) callback;
                TextRows.textRow((String) value, text, flag, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ExpandableListUi.roomItem((RoomInfo) value, flag, (Function0) callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                WakeUpDetailSection.detailSection((WakeUpDetailUiState) value, (Function0) callback, flag, composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                SwatchComposablesKt.swatch((ColorSwatch) value, flag, (Function0) callback, composer, updated);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 5 ends up here, so value must then be a List and callback a
            // Function2.
            default: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                DeviceGroupSelectionComposables.groupSelection((List) value, flag, (Function2) callback, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
