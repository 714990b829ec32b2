package g3

import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorExtras

// Shrunk androidx.navigation names as the files give them (package g3), each the real class.

/** androidx.navigation.NavController. */
typealias v_2 = androidx.navigation.NavController

/** androidx.navigation.NavHostController. */
typealias J_2 = androidx.navigation.NavHostController

/** androidx.navigation.NavBackStackEntry. */
typealias p_2 = androidx.navigation.NavBackStackEntry

/** androidx.navigation.NavGraphBuilder. */
typealias H_2 = androidx.navigation.NavGraphBuilder

/** androidx.navigation.NavDirections. */
typealias E_2 = androidx.navigation.NavDirections

/** androidx.navigation.ActionOnlyNavDirections. */
typealias a_2 = androidx.navigation.ActionOnlyNavDirections

/** An activity destination's navigator extras with the given intent flags (ActivityNavigator.Extras, no options). */
fun c_2(flags: Int): ActivityNavigator.Extras = ActivityNavigatorExtras(flags = flags)
