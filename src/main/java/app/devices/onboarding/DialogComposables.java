package app.devices.onboarding;

import app.compose.RestartableLambda;

/**
 * Two lambda wrappers built once at class load, from DIALOG_LAMBDA_A and DIALOG_LAMBDA_B.
 */
public abstract class DialogComposables {
    public static final RestartableLambda LAMBDA_A;
    public static final RestartableLambda LAMBDA_B;

    static {
        OnboardingLambdas lambdaA = OnboardingLambdas.DIALOG_LAMBDA_A;
        LAMBDA_A = new RestartableLambda(12474451, lambdaA, false);
        OnboardingLambdas lambdaB = OnboardingLambdas.DIALOG_LAMBDA_B;
        LAMBDA_B = new RestartableLambda(-1069012102, lambdaB, false);
    }
}
