package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RebootLambdaHolder {
    public static final ComposableLambdaImpl composable;

    static {
        // One shared composable for SECOND_STEP, taken once at class load.
        final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) (Object) OnboardingStepContent.SECOND_STEP.getPage();
        composable = composableLambda;
    }

    /** The second step page as the content lambda the scaffolds read (TypefaceCompatBase, TypefaceFileUtil): invoking it draws the page (the page is a composable lambda already, which a second wrapper would call with the wrong arity). */
    public static final ComposableLambdaImpl content = (ComposableLambdaImpl) (Object) OnboardingStepContent.SECOND_STEP.getPage();
}
