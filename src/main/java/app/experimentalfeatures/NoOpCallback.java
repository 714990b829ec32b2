package app.experimentalfeatures;

/**
 * A shared singleton ExperimentalFeatureAction that declares no members of its own.
 */
public final class NoOpCallback implements ExperimentalFeatureAction {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
