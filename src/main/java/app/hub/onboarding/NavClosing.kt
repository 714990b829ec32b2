package app.hub.onboarding

import androidx.navigation.NavHostController
import app.ui.compose5.finishActivity

/** The hub onboarding's close: the flow's activity is left (as the steps' close buttons do, NavigationAction). */
fun NavHostController.close() = finishActivity(this)
