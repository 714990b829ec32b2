package app.onboarding;

public abstract class DoneLambdaHolder {
    public static final S0.a_2 composable;

    static {
        // One shared composable for FOURTH_STEP, created once at class load.
        final S0.a_2 composableLambda = new S0.a_2(-235408314, OnboardingStepContent.FOURTH_STEP, false);
        composable = composableLambda;
    }
}
