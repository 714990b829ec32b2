/*
 * Represents the stateless energy_onboarding_used_suggested_yearly_consumption analytics event,
 * reached through INSTANCE. getName, getParameters, hashCode and toString each return a fixed
 * value.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyOnboardingUsedSuggestedYearlyConsumptionEvent implements AnalyticsEvent {
    public static final EnergyOnboardingUsedSuggestedYearlyConsumptionEvent INSTANCE =
            new EnergyOnboardingUsedSuggestedYearlyConsumptionEvent();
    @Override
    public final String getName() {
        return "energy_onboarding_used_suggested_yearly_consumption";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOnboardingUsedSuggestedYearlyConsumptionEvent)) {
            return false;
        }
        // There are no fields to compare, so passing the type check alone makes two instances
        // equal. That is why hashCode can be a constant.
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 1083797389;
    }

    @Override
    public final String toString() {
        return "EnergyOnboardingUsedSuggestedYearlyConsumption";
    }
}
