/*
 * Supplies one of two lazily computed objects for DashboardActivity, chosen by $r8$classId. An id
 * of 0 builds the view binding from activity_dashboard, and every other id returns the
 * NavController of the dashboard_pager host.
 */
package app.dashboard2;

import app.camera.compat.ConstraintFrameBinding;
import app.ui2.NavHelpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selravik.system2.legacy_app.R;
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity;

import kotlin.jvm.functions.Function0;

public final class BindingInitializer implements Function0 {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int $r8$classId;
    public final DashboardActivity activity;

    public BindingInitializer(DashboardActivity dashboardActivity, int i) {
        this.$r8$classId = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke() {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.$r8$classId) {
            case 0:
                int i = DashboardActivity.$r8$clinit;
                // Inflated with no parent and attachToRoot false, so the root is not added to any
                // view group here.
                View inflate = LayoutInflater.from(dashboardActivity).inflate(R.layout.activity_dashboard, (ViewGroup) null, false);
                // i2 tracks the id being checked, so when a lookup yields null the exception names
                // that id. For example, a missing loading_overlay reports loading_overlay, not
                // aside.
                int i2 = R.id.aside;
                FrameLayout frameLayout = (FrameLayout) NavHelpers.findViewByIdRecursive(R.id.aside, inflate);
                if (frameLayout != null) {
                    i2 = R.id.loading_overlay;
                    FrameLayout frameLayout2 = (FrameLayout) NavHelpers.findViewByIdRecursive(R.id.loading_overlay, inflate);
                    if (frameLayout2 != null) {
                        i2 = R.id.main;
                        // main is only checked for presence; the binding keeps the root, aside and
                        // loading_overlay.
                        if (((FrameLayout) NavHelpers.findViewByIdRecursive(R.id.main, inflate)) != null) {
                            return new ConstraintFrameBinding((ConstraintLayout) inflate, frameLayout, frameLayout2);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                int i3 = DashboardActivity.$r8$clinit;
                // Any $r8$classId other than 0 lands here.
                return androidx.navigation.Navigation.findNavController(dashboardActivity, R.id.dashboard_pager);
        }
    }
}
