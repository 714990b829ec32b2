/*
 * Two no-argument callbacks, one for dismissing and one for confirming.
 */
package energy.ui;

public interface EnergyListener {
    void onDismiss();

    void onConfirm();
}
