package app.settings;

import app.ui.compose5.SettingsComposablesKt;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard;

/**
 * Redraws one good-to-know card with its stored value and action.
 */
public final class GoodToKnowCardComposable implements Wg.n {
    public final GoodToKnowCard card;
    public final float value;
    public final Wg.a_2 action;
    public final int changed;

    public GoodToKnowCardComposable(GoodToKnowCard goodToKnowCard, float value, Wg.a_2 action, int changed) {
        this.card = goodToKnowCard;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K0.l_2 composer = (K0.l_2) composerArg;
        ((Integer) changedArg).intValue();
        GoodToKnowCard goodToKnowCard = this.card;
        float value = this.value;
        Wg.a_2 action = this.action;
        // Flags come only from the stored value with bit 0 set; changedArg is just unboxed.
        int updatedFlags = K0.q_2.V(this.changed | 1);
        SettingsComposablesKt.GoodToKnowItem(goodToKnowCard, value, action, composer, updatedFlags);
        return Jg.v_2.a;
    }
}
