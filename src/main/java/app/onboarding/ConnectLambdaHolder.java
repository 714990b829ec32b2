package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConnectLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for THIRD_STEP, created once at class load.
        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1621079578, false, OnboardingStepContent.THIRD_STEP);
        composable = composableLambda;
    }
}
