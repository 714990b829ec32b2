/*
 * Provides two distinct shared success states, one for plain success and one used after a reset.
 */
package alexa.integration;

public final class IntegrationSuccess extends IntegrationState {
    public static final IntegrationSuccess SUCCESS = new IntegrationSuccess();
    public static final IntegrationSuccess RESET_SUCCESS = new IntegrationSuccess();
}
