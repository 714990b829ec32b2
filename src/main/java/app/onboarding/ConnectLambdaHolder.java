package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConnectLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for THIRD_STEP, taken once at class load.
        final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) (Object) OnboardingStepContent.THIRD_STEP.getPage();
        composable = composableLambda;
    }
}
