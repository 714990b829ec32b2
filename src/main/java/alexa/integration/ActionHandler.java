/*
 * Declares ActionHandler, an interface with no members, so implementing it adds no obligations.
 */
package alexa.integration;

public interface ActionHandler {
}
