/*
 * Holds three preview composables. Each is a RestartableLambda built once at class load around a
 * lambda body and its own fixed int key.
 */
package app.devices.onboarding;

import app.compose.RestartableLambda;

public abstract class OnboardingComposables {
    public static final RestartableLambda PREVIEW_LAMBDA_1;
    public static final RestartableLambda PREVIEW_LAMBDA_2;
    public static final RestartableLambda PREVIEW_LAMBDA_3;

    static {
        OnboardingLambdas firstLambda = OnboardingLambdas.ONBOARDING_LAMBDA_1;
        PREVIEW_LAMBDA_1 = new RestartableLambda(1597188101, firstLambda, false);
        OnboardingLambdas secondLambda = OnboardingLambdas.ONBOARDING_LAMBDA_2;
        PREVIEW_LAMBDA_2 = new RestartableLambda(40147822, secondLambda, false);
        // The third preview wraps ComposableContentLambda, whose body draws nothing, instead of an
        // OnboardingLambdas constant.
        ComposableContentLambda contentLambda = ComposableContentLambda.INSTANCE;
        PREVIEW_LAMBDA_3 = new RestartableLambda(506430206, contentLambda, false);
    }
}
