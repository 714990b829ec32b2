/*
 * Callbacks a sensor placement screen exposes: showing and hiding progress, offering a retry,
 * showing a message or a placement, confirming a save, and checking validity.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem;

public interface SensorPlacementView {
    void hideProgress();

    void onPlacementSaved();

    void showProgress();

    void showMessage(String message);

    void showPlacement(PlacementItem placementItem);

    boolean isPlacementValid();

    void showRetry();
}
