package settings;

/**
 * Hilt entry point of WebViewFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface WebViewFragmentComponent {
}
