package alexa.integration;

/**
 * Hilt entry point of AlexaIntegrationFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface AlexaIntegrationFragment_GeneratedInjector {
}
