package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** A screen's navigation controller under the name the add flow's light step (SelectLightProductFragment) holds it. */
typealias AppNavigation = NavController

/** The [fragment]'s navigation controller (its nav host's), looked up when called. */
fun AppNavigation(fragment: Fragment): AppNavigation = fragment.findNavController()
