package app.onboarding;

public abstract class RebootLambdaHolder {
    public static final S0.a_2 composable;

    static {
        // One shared composable for SECOND_STEP, created once at class load.
        final S0.a_2 composableLambda = new S0.a_2(1903818426, OnboardingStepContent.SECOND_STEP, false);
        composable = composableLambda;
    }
}
