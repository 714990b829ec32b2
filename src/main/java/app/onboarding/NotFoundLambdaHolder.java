package app.onboarding;

public abstract class NotFoundLambdaHolder {
    public static final S0.a_2 composable;

    static {
        // One shared composable for FIRST_STEP, created once at class load.
        final S0.a_2 composableLambda = new S0.a_2(-932334560, OnboardingStepContent.FIRST_STEP, false);
        composable = composableLambda;
    }
}
