package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DoneLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for FOURTH_STEP, taken once at class load.
        final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) (Object) OnboardingStepContent.FOURTH_STEP.getPage();
        composable = composableLambda;
    }
}
