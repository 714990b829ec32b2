/*
 * Callbacks for confirming, dismissing, and choosing a string item.
 */
package app.ui.overlay;

public interface OverlayCallbacks {
    void onConfirm();

    void onDismiss();

    void onItemSelected(String item);
}
