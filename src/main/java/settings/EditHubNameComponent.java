package settings;

/**
 * Hilt entry point of EditHubNameFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface EditHubNameComponent {
}
