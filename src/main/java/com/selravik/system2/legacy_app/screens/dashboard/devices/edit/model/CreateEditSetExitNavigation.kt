package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import navigation.ExitDestinations

/**
 * The set editor's last step (getCreateEditSetActions' onFinish after an existing set was saved): leaves the
 * activity through the exit screen with [title] and [description]. ActionLambda kind 6 calls it under the compiled
 * name of getCreateEditSetActions' object, which the alias below gives it.
 */
object CreateEditSetExitNavigation {
    fun navigateToExitScreen(navController: NavController, title: String, description: String) {
        navController.navigate(ExitDestinations.create(NavigationExitMode.EXIT_ACTIVITY, title, description))
    }

    /**
     * Clears the editor's back stack down to the graph's start destination (EditActionsCallback kind 4, which returns
     * this result): whether anything was popped.
     */
    @JvmStatic
    fun clearNavigationStack(navController: NavController): Boolean =
        navController.popBackStack(navController.graph.startDestinationId, false)
}

/** The compiled name (getCreateEditSetActions' object) under which ActionLambda reads the exit navigation. */
typealias `CreateEditSetActionsKt$getCreateEditSetActions$1` = CreateEditSetExitNavigation
