package settings;

/**
 * Hilt entry point of DisableSuccessFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface DisableSuccessFragmentComponent {
}
