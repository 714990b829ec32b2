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

    /** The air purifier type list's headings (ActionDispatcher2 kind 9): above the purifiers, above the sensor. */
    public static final RestartableLambda header = LAMBDA_A;
    public static final RestartableLambda secondHeader = LAMBDA_B;
}
