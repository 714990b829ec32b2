/*
 * A shared singleton ExperimentalFeatureAction that declares no members of its own.
 */
package app.experimentalfeatures;

public final class NoOpAction implements ExperimentalFeatureAction {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
