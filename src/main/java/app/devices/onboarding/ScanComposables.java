/*
 * Builds four RestartableLambda composables once at class load. Each wraps its own
 * OnboardingLambdas constant with a fixed int key, and all four are exposed again under alias
 * names.
 */
package app.devices.onboarding;

import app.compose.RestartableLambda;

public abstract class ScanComposables {
    public static final RestartableLambda LAMBDA_A;
    public static final RestartableLambda LAMBDA_B;
    public static final RestartableLambda LAMBDA_C;
    public static final RestartableLambda LAMBDA_D;

    static {
        OnboardingLambdas lambdaA = OnboardingLambdas.SCAN_LAMBDA_A;
        LAMBDA_A = new RestartableLambda(-885669830, lambdaA, false);
        OnboardingLambdas lambdaB = OnboardingLambdas.SCAN_LAMBDA_B;
        LAMBDA_B = new RestartableLambda(-231277661, lambdaB, false);
        OnboardingLambdas lambdaC = OnboardingLambdas.SCAN_LAMBDA_C;
        LAMBDA_C = new RestartableLambda(-904191106, lambdaC, false);
        OnboardingLambdas lambdaD = OnboardingLambdas.SCAN_LAMBDA_D;
        LAMBDA_D = new RestartableLambda(-1173356484, lambdaD, false);
    }

    /** The type list's items between its rows (ActionDispatcher2 kind 10): heading, text, the two section headings. */
    public static final RestartableLambda header = LAMBDA_A;
    /**
     * These aliases are initialised after the static block in textual order, so they receive
     * objects that are already built. Each alias and its LAMBDA_ field refer to the same instance.
     */
    public static final RestartableLambda description = LAMBDA_B;
    public static final RestartableLambda secondHeader = LAMBDA_C;
    public static final RestartableLambda thirdHeader = LAMBDA_D;
}
