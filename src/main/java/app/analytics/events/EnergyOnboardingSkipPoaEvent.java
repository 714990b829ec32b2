/*
 * Represents the stateless energy_onboarding_skip_poa analytics event. It is used through
 * INSTANCE, with the shared EmptyMap.INSTANCE as its parameters.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyOnboardingSkipPoaEvent implements AnalyticsEvent {
    public static final EnergyOnboardingSkipPoaEvent INSTANCE = new EnergyOnboardingSkipPoaEvent();
    @Override
    public final String getName() {
        return "energy_onboarding_skip_poa";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOnboardingSkipPoaEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal under equals, so a single constant hash satisfies the equals and
        // hashCode contract for this type.
        return -668726687;
    }

    @Override
    public final String toString() {
        return "EnergyOnboardingSkipPoa";
    }
}
