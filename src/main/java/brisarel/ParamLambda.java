package brisarel;

import Wg.a_2;
import Wg.n;

import K0.l_2;
import K0.q_2;

import Jg.v_2;

import app.ui2.AdviceDetailContent;

import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.SettingsComposables;

import X0.o_2;

import java.util.List;

/**
 * The three slots are untyped and their meaning depends on $tag, so each branch casts them back.
 */
public final class ParamLambda implements n {
    public final int $tag;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final boolean visible;

    /**
     * This overload always gives tag 2. Here first is the item list, and second and third are
     * composable slots.
     */
    public ParamLambda(List list, boolean z, boolean z2, n function2, n function22, int i) {
        this.$tag = 2;
        this.first = list;
        this.enabled = z;
        this.visible = z2;
        this.second = function2;
        this.third = function22;
        this.changed = i;
    }

    /**
     * Slot types must match the tag. Tag 0 needs three a_2 actions and tag 1 needs two Strings and
     * an o_2. A mismatch only fails with ClassCastException when invoke casts.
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
        l_2 composer = (l_2) obj;
        switch (tag) {
            case 0:
                ((Number) obj2).intValue();
                boolean z = this.enabled;
                int changedFlags = q_2.V(this.changed | 1);
                AdviceDetailContent.ConfirmationDialog(z, this.visible, (a_2) this.first, (a_2) this.second, (a_2) this.third, composer, changedFlags);
                return v_2.a;
            case 1:
                ((Number) obj2).intValue();
                int changedFlags2 = q_2.V(this.changed | 1);
                String title = (String) this.first;
                String subtitle = (String) this.second;
                o_2 modifier = (o_2) this.third;
                SettingsComposables.SubtitleBlock(this.enabled, this.visible, title, subtitle, modifier, composer, changedFlags2);
                return v_2.a;
            default:
                ((Number) obj2).intValue();
                int changedFlags3 = q_2.V(this.changed | 1);
                List items = (List) this.first;
                n contentSlot = (n) this.second;
                n content = (n) this.third;
                DeviceGroupSelectionComposables.GroupList(items, this.enabled, this.visible, contentSlot, content, composer, changedFlags3);
                return v_2.a;
        }
    }
}
