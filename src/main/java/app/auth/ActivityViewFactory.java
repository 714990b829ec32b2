/*
 * Lazily builds one of two objects for an IntegrationActivity, chosen by variant. Variant 0
 * inflates the integration layout and wraps it in a binding; any other variant returns the
 * activity's NavController.
 */
package app.auth;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.camera.compat.LinearContainerBinding;
import kotlin.jvm.functions.Function0;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationActivity;

public final class ActivityViewFactory implements Function0 {

    public final int variant;

    public final IntegrationActivity activity;

    public ActivityViewFactory(IntegrationActivity integrationActivity, int i) {
        this.variant = i;
        this.activity = integrationActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        IntegrationActivity integrationActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Inflated with no parent, so the root's layout params are not applied until the
                // caller attaches it.
                View inflate = LayoutInflater.from(integrationActivity).inflate(R.layout.activity_integration, (ViewGroup) null, false);
                FrameLayout frameLayout = (FrameLayout) NavHelpers.findViewByIdRecursive(R.id.integration_host_container, inflate);
                // The host container is only looked up to prove it exists. A layout without it
                // fails here, with the resource name in the message, instead of later.
                if (frameLayout == null) {
                    String resourceName = inflate.getResources().getResourceName(R.id.integration_host_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Casting the root to LinearLayout throws ClassCastException if the layout's root
                // is any other type.
                return new LinearContainerBinding((LinearLayout) inflate);
            default:
                // Every variant other than 0, including negatives, takes this branch.
                return androidx.navigation.Navigation.findNavController(integrationActivity, 2131427903);
        }
    }
}
