package app.data.storage

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** NavController.navigateUp under its compiled name (ActionRunner kind 6). */
fun NavController.u(): Boolean = navigateUp()

/** NavController.popBackStack under its compiled name (the terms screens' back, kinds 11 and 12). */
fun NavController.t(): Boolean = popBackStack()

/** NavController.navigate(NavDirections) under its compiled name (kind 20). */
fun NavController.q(directions: NavDirections) = navigate(directions)

/** DialogFragment.dismiss under its compiled name (kind 15). */
fun DialogFragment.d0() = dismiss()
