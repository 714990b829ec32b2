package alexa.integration;

/**
 * Hilt entry point of AlexaProgressFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface AlexaProgressFragment_GeneratedInjector {
}
