package app.navigation

import androidx.navigation.NavController
import app.ui.compose5.finishActivity as finishHostActivity

/** Finishes the activity that hosts this controller's graph (app.ui.compose5.finishActivity). */
fun NavController.finishActivity() = finishHostActivity(this)
