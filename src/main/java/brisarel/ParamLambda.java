/*
 * Re-invokes one of three composables using three untyped slots whose meaning depends on the tag:
 * tag 0 shows ConfirmationDialog with three Function0 callbacks, tag 1 shows SubtitleBlock with a
 * title, subtitle and Modifier, and any other tag shows GroupList with a list and two Function2
 * slots. Every branch passes the enabled and visible flags and the captured change flags with bit
 * 0 set.
 */
package brisarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.ui2.AdviceDetailContent;

import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.SettingsComposables;


import java.util.List;

public final class ParamLambda implements Function2 {
    public final int $tag;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final boolean visible;

    /**
     * Always sets tag 2, so objects built here take the GroupList branch.
     */
    public ParamLambda(List list, boolean z, boolean z2, Function2 function2, Function2 function22, int i) {
        this.$tag = 2;
        this.first = list;
        this.enabled = z;
        this.visible = z2;
        this.second = function2;
        this.third = function22;
        this.changed = i;
    }

    /**
     * The caller must put objects of the types that the tag's branch casts to into first, second
     * and third; a mismatch throws ClassCastException when invoke runs, not here.
     */
    public ParamLambda(boolean z, boolean z2, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$tag = i2;
        this.enabled = z;
        this.visible = z2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        Composer composer = (Composer) obj;
        switch (tag) {
            case 0:
                ((Number) obj2).intValue();
                boolean z = this.enabled;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdviceDetailContent.ConfirmationDialog(z, this.visible, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                SettingsComposables.SubtitleBlock(this.enabled, this.visible, title, subtitle, modifier, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The list constructor stores its List here and its two Function2 values in second
                // and third, matching these casts.
                List items = (List) this.first;
                Function2 contentSlot = (Function2) this.second;
                Function2 content = (Function2) this.third;
                DeviceGroupSelectionComposables.GroupList(items, this.enabled, this.visible, contentSlot, content, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
