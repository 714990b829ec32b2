/*
 * Re-runs a dual-action row, or for variant 2 a help-items list, with the title, actions and
 * changed mask captured at construction. Variant 0 targets SceneComponents2, 1
 * TimeTriggerComposables, 2 DeviceHelpContent and any other value TriggerOptionComposables. Unlike
 * the skipping wrappers, invoke has no skip path: the incoming integer is unboxed only as a type
 * check and its value is ignored.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.DeviceHelpContent;
import app.ui2.SceneComponents2;
import app.ui2.TimeTriggerComposables;
import app.ui2.TriggerOptionComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Function0 first;
    public final Function0 second;
    public final int changedFlags;

    public ContentLambda(String title, Function0 first, Function0 second, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                // Every branch ORs bit 1 into the stored mask before updateChangedFlags, so the
                // result never depends on what the invoker passed; a stored mask of 6 becomes 7
                // before conversion.
                SceneComponents2.dualActionRow(this.title, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                TimeTriggerComposables.dualActionRow(this.title, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                DeviceHelpContent.renderHelpItems(this.title, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                TriggerOptionComposables.dualActionRow(this.title, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
