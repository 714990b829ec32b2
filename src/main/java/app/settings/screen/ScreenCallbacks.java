package app.settings.screen;

/**
 * Actions a screen hands to its host. ScreenActions calls closeScreen through a remembered
 * reference.
 */
public interface ScreenCallbacks {

    void closeScreen();

    void onTabSelected(int position);

    /** Back on the screen: by default the screen closes. */
    default void onBackPressed() {
        closeScreen();
    }
}
