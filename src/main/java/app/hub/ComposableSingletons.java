package app.hub;

import S0.ComposableLambda;

public abstract class ComposableSingletons {

    /**
     * Created once and shared. Its key must stay constant across recompositions.
     */
    public static final ComposableLambda content = new ComposableLambda(1730830927, StudioScreenContentKt.getStudioScreenContent(), false);
}
