/*
 * Table from each AdviceStatus ordinal to a small case number, 1 to 5, for use in switch
 * statements; an ordinal with no entry stays 0. For example, NotRelevant maps to 1 and
 * SaveForLater maps to 5.
 */
package brisarel;

import com.selravik.system2.domain.model.home.energy.AdviceStatus;

public abstract class AdviceStatusSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$home$energy$AdviceStatus;

    static {
        int[] mapping = new int[AdviceStatus.values().length];
        // Each NoSuchFieldError catch lets the table build when a constant is absent at runtime,
        // and that constant's slot is simply left out.
        try {
            mapping[AdviceStatus.NotRelevant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdviceStatus.Implemented.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdviceStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdviceStatus.Skipped.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdviceStatus.SaveForLater.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$home$energy$AdviceStatus = mapping;
    }
}
