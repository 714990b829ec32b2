package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DoneLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for FOURTH_STEP, created once at class load.
        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-235408314, false, OnboardingStepContent.FOURTH_STEP);
        composable = composableLambda;
    }
}
