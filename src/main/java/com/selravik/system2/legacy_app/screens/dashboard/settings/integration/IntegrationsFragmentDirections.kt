package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selravik.system2.R

/** The integrations list's navigation actions (navigation/integration_nav_graph.xml). */
object IntegrationsFragmentDirections {
    /** To the dashboard (its activity), after a promotion's result. */
    fun actionIntegrationsFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_integrationsFragment_to_dashboardFragment)
}
