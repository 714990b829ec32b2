/*
 * Rebuilds the dashboard's navigation arguments from a Bundle and defaults goEnergyTab to false
 * when the key is absent, so even an empty bundle yields a valid value.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
    val goEnergyTab: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            val goTab = if (bundle.containsKey("goEnergyTab")) {
                bundle.getBoolean("goEnergyTab")
            } else {
                false
            }
            return DashboardFragmentArgs(goEnergyTab = goTab)
        }
    }
}
