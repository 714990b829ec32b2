/*
 * One click listener serves three buttons of the found-products list, chosen by variant. Variant 0
 * opens the device-type step, variant 1 opens the sensor-type step, and any other value goes back.
 */
package app.devices.onboarding;

import app.R;

import android.view.View;

import app.navigation.ActionDirections;
import androidx.navigation.NavController;
import app.observer.AnimatedContentHost;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment;

public final class FoundProductsClickListener implements View.OnClickListener {
    /**
     * Set at construction. Every value other than 0 and 1, negatives included, falls through to
     * the back navigation.
     */
    public final int variant;
    public final FoundProductsListFragment fragment;

    public FoundProductsClickListener(FoundProductsListFragment foundProductsListFragment, int i) {
        this.variant = i;
        this.fragment = foundProductsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                FoundProductsListFragment foundProductsListFragment = this.fragment;
                // getClass() throws NullPointerException if fragment is null, so the failure
                // happens before navigation is attempted.
                foundProductsListFragment.getClass();
                AnimatedContentHost.saveNavigate(foundProductsListFragment, new ActionDirections(R.id.showSpecifyDeviceType), null);
                return;
            }
            case 1: {
                FoundProductsListFragment foundProductsListFragment = this.fragment;
                foundProductsListFragment.getClass();
                AnimatedContentHost.saveNavigate(foundProductsListFragment, new ActionDirections(R.id.showSpecifySensorType), null);
                return;
            }
            default:
                ((NavController) this.fragment.getNavController()).navigateUp();
                return;
        }
    }
}
