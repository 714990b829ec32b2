/*
 * Declares five no-argument callbacks for back, show, hide, and the primary and secondary actions.
 */
package app.region3;

public interface NavigationCallbacks {
    void onBack();

    void onHide();

    void onPrimaryAction();

    void onSecondaryAction();

    void onShow();
}
