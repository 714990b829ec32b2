/*
 * Lookup table that turns a PoaState constant's ordinal into a fixed case number from 1 to 6. A
 * switch over the enum uses these numbers, so it keeps working even if the constants are
 * reordered.
 */
package app.energy2;

import com.selravik.system2.domain.model.home.energy.PoaState;

public abstract class PoaStateOrdinalMap {
    // Maps PoaState ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$home$energy$PoaState;

    static {
        // Sized from the enum as loaded at runtime. Any ordinal not assigned below stays 0, which
        // sends a switch to its default branch.
        int[] mapping = new int[PoaState.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is thrown. Catching it leaves that
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[PoaState.NotSet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PoaState.NotConnected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PoaState.Ok.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PoaState.ActionRequired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PoaState.AwaitingConfirmation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PoaState.AwaitingFirstDataSync.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$home$energy$PoaState = mapping;
    }
}
