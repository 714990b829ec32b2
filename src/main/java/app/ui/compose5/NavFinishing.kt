package app.ui.compose5

import androidx.navigation.NavController

/** Finishes the activity that hosts this controller's graph (see [finishActivity]). */
fun NavController.finishActivity() = finishActivity(this)
