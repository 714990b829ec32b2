package app.icons

import androidx.annotation.DrawableRes
import com.selravik.system2.R

/**
 * Icons that the dashboard's section titles name, each with the drawable that shows it
 * (DashboardLambdas draws the accessibility section's title with this drawable).
 */
enum class IconResource(@DrawableRes val resId: Int) {
    Accessibility(R.drawable.dashboard_lambdas_icon_res),
}
