/*
 * Recomposition callback for an expandable room section. Variant 0 redraws
 * ExpandableListUi.CollapsedSection and any other variant ExpandedSection, each with the same
 * captured RoomInfo, boolean and two callbacks.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.rooms.state.RoomInfo;
import app.ui.compose5.ExpandableListUi;

public final class RoomToggleComposable implements Function2 {
    public final int $$changed;
    public final int variant;
    public final boolean $subtitle;
    public final RoomInfo $title;
    public final Function0 $isExpanded;
    public final Function0 $updateRoomFavorite;

    /**
     * i is the original changed-flags mask and i2 the variant. The two Function0 values keep their
     * constructor order in both calls.
     */
    public RoomToggleComposable(RoomInfo roomInfo, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.$title = roomInfo;
        this.$subtitle = z;
        this.$isExpanded = function0;
        this.$updateRoomFavorite = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The Integer argument is unboxed but unused. The stored flags with the low bit
                // set go through updateChangedFlags instead.
                ExpandableListUi.CollapsedSection(this.$title, this.$subtitle, this.$isExpanded, this.$updateRoomFavorite, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ExpandableListUi.ExpandedSection(this.$title, this.$subtitle, this.$isExpanded, this.$updateRoomFavorite, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
