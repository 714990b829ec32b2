package alexa.integration;

/**
 * The state an integration request ends in: IntegrationSuccess (plain, or after a reset) or
 * IntegrationError (with an optional status code), which the remove-integration dialog tells apart.
 */
public abstract class IntegrationState {

    /** Whether the request has ended (a success or an error); the progress screen leaves then. */
    public boolean isCompleted() {
        return true;
    }
}
