/*
 * Builds a PromotionState ordinal table at class load in which only REQUESTED maps to 1 and every
 * other state reads 0.
 */
package app.promotion;

import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState;

// Maps enum ordinals to switch case indices
public abstract class PromotionStateSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$promotion$PromotionViewModel$PromotionState;

    static {
        // If REQUESTED were absent at run time, the NoSuchFieldError would be caught and the table
        // left all zeros.
        int[] ordinals = new int[PromotionState.values().length];
        try {
            ordinals[PromotionState.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$promotion$PromotionViewModel$PromotionState = ordinals;
    }
}
