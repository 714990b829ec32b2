package app.help2;

/**
 * Hilt entry point of HelpSupportFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface HelpSupportComponent {
}
