package settings;

/**
 * Hilt entry point of DefaultTemperatureFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface DefaultTemperatureComponent {
}
