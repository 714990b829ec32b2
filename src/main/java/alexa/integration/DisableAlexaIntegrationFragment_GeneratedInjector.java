package alexa.integration;

/**
 * Hilt entry point of DisableAlexaIntegrationFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface DisableAlexaIntegrationFragment_GeneratedInjector {
}
