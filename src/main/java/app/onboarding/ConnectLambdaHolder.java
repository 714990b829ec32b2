package app.onboarding;

public abstract class ConnectLambdaHolder {
    public static final S0.a_2 composable;

    static {
        // One shared composable for THIRD_STEP, created once at class load.
        final S0.a_2 composableLambda = new S0.a_2(1621079578, OnboardingStepContent.THIRD_STEP, false);
        composable = composableLambda;
    }
}
