package app.choice;

import S0.ComposableLambda;

public abstract class ErrorStyles {
    /**
     * Built once at class load and never reassigned.
     */
    public static final ComposableLambda errorStyle = new ComposableLambda(1986701237, EnergyOnboardingItem.INSTANCE , false);
}
