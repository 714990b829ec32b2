/*
 * Static lookup from a JalraViaStatus ordinal to a switch case number: ReadyForConnection 1,
 * TimeoutError 2, ConflictError 3, OtherError 4; every other status keeps the default 0.
 */
package app.domain.onboarding;

import com.selravik.system2.domain.model.hub.JalraViaStatus;

public abstract class OnboardingErrorMapping {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$hub$JalraViaStatus;

    static {
        int[] map = new int[JalraViaStatus.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError for one leaves only that slot
        // at 0 while the rest are still filled.
        try {
            map[JalraViaStatus.ReadyForConnection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JalraViaStatus.TimeoutError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JalraViaStatus.ConflictError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JalraViaStatus.OtherError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$hub$JalraViaStatus = map;
    }
}
