/*
 * Four button callbacks that a sensor settings screen forwards to its view model.
 */
package app.consumption;

public interface SensorConfigEvents {
    void onBackPressed();

    void onEditPressed();

    void onHelpPressed();

    void onSavePressed();
}
