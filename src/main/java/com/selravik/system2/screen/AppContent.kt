package com.selravik.system2.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dashboard2.NavDestinationListener2
import app.feedback.ConfiguredLambda
import app.navigation.RouteContent
import app.screen.state.AppUpdateCheck
import app.ui2.AppTheme

/**
 * The content of the compose screens' host: one navigation host with every feature graph and the
 * "_start" destination (ConfiguredLambda kind 19), which goes on to the route [viewModel] that the
 * activity was started for; the host is keyed by that route. Each destination shown is logged as a
 * screen view (NavDestinationListener2), and the store's in-app update check runs once.
 */
@Composable
fun AppContent(serviceProvider: ComposeNavActivity, viewModel: String) {
    AppTheme.Theme {
        LaunchedEffect(serviceProvider) { AppUpdateCheck(serviceProvider).run() }
        key(viewModel) {
            val navController = rememberNavController()
            DisposableEffect(navController, serviceProvider) {
                val listener = NavDestinationListener2(serviceProvider, 3)
                navController.addOnDestinationChangedListener(listener)
                onDispose { navController.removeOnDestinationChangedListener(listener) }
            }
            // The add-hub steps that get only their back stack entry navigate with this controller.
            RouteContent(navController) {
                NavHost(navController = navController, startDestination = "_start") {
                    ConfiguredLambda(19, navController, serviceProvider).invoke(this)
                }
            }
        }
    }
}
