/*
 * Static lookup from a JalraViaStatus ordinal to a case number: ApplyingConfiguration 1,
 * ReadyForConnection 2, all others 0. ReadyForConnection is 1 in OnboardingErrorMapping, so each
 * number only means something against its own table.
 */
package app.domain.onboarding;

import com.selravik.system2.domain.model.hub.JalraViaStatus;

public abstract class OnboardingStepMapping {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$hub$JalraViaStatus;

    static {
        int[] map = new int[JalraViaStatus.values().length];
        try {
            map[JalraViaStatus.ApplyingConfiguration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JalraViaStatus.ReadyForConnection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$hub$JalraViaStatus = map;
    }
}
