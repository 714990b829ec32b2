/*
 * Redraws one good-to-know card row from a stored card, a float value and a callback, handing them
 * unchanged to GoodToKnowItem together with recomputed flags.
 */
package app.settings;

import app.ui.compose5.SettingsComposablesKt;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodToKnowCardComposable implements Function2 {
    public final GoodToKnowCard card;
    public final float value;
    public final Function0 action;
    /**
     * Flags stored at construction; invoke uses these and not the composer's incoming flags.
     */
    public final int changed;

    public GoodToKnowCardComposable(GoodToKnowCard goodToKnowCard, float value, Function0 action, int changed) {
        this.card = goodToKnowCard;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        GoodToKnowCard goodToKnowCard = this.card;
        float value = this.value;
        Function0 action = this.action;
        // ORs in bit 1 before updateChangedFlags, so a stored value of 8 becomes 9; a non-Integer
        // incoming flags object has already thrown at the cast above.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComposablesKt.GoodToKnowItem(goodToKnowCard, value, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
