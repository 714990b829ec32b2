package dashboard;

/**
 * Hilt entry point of SoundbarFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface SoundbarComponent {
}
