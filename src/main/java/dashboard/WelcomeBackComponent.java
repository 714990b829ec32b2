package dashboard;

/**
 * Hilt entry point of WelcomeBackFragment. Declares no members: the activity component implements it, and the
 * injector reads the app component from there.
 */
public interface WelcomeBackComponent {
}
