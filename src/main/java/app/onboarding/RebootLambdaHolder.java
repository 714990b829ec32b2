package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RebootLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for SECOND_STEP, created once at class load.
        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1903818426, false, OnboardingStepContent.SECOND_STEP);
        composable = composableLambda;
    }

    /** The second step page as the content lambda the scaffolds read (TypefaceCompatBase, TypefaceFileUtil): invoking it draws the page. */
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1903818426, false, OnboardingStepContent.SECOND_STEP.getPage());
}
