package app.hub;

import app.compose.lambda.ComposableLambda;

public abstract class ComposableSingletons {

    /**
     * Created once and shared. Its key must stay constant across recompositions.
     */
    public static final ComposableLambda content = new ComposableLambda(1730830927, StudioScreenContent.instance, false);
}
