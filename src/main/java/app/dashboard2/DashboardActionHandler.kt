/*
 * Routes one untyped callback value into DashboardActivity's view models, navigation and views,
 * with the branch picked by the kind given at construction. Each branch casts the argument to the
 * type it expects (Insets, Int or Boolean), and a wrong type throws ClassCastException. Kind 1
 * starts a colour animation and hands it a kind-4 handler, whose else branch writes each colour
 * straight onto the root ColorDrawable.
 */
package app.dashboard2

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import app.logging.Log2
import app.ui2.hide
import app.ui2.show
import app.util.ColorAnimations
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import kotlinx.coroutines.flow.update

class DashboardActionHandler(private val activity: DashboardActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(variant: Any?) {
        when (kind) {
            0 -> {
                val ratio = variant as Insets
                val currentDest = activity.navigation.currentDestination
                // On the home screen the top inset is passed as 0
                activity.mainViewModel.setBadgeIconRes(
                    if (currentDest?.id != R.id.home_screen) ratio.top else 0
                )
                // The bottom inset is published on every screen, including home, unlike the top
                // inset.
                activity.bottomSheetViewModel.bottomInset.update { ratio.bottom }
            }
            1 -> {
                val colorValue = variant as Int
                // The animation starts from the colour currently shown, so a new target set
                // mid-animation carries on from the present background instead of jumping.
                ColorAnimations.animateColor(
                    (activity.binding.root.background as ColorDrawable).color,
                    colorValue,
                    DashboardActionHandler(activity, 4)
                )
            }
            2 -> {
                val sessionIds = activity.dashboardViewModel.uiState.value.activeSessionIds
                // More than one active session opens the sheet listing all groups, and exactly one
                // opens that group's detail sheet with its id under "groupId"; none only logs an
                // error.
                if (sessionIds.size > 1) {
                    activity.navigation.navigate(R.id.music_all_groups_sheet)
                } else if (sessionIds.size == 1) {
                    val groupId = sessionIds.first()
                    activity.navigation.navigate(
                        R.id.music_house_details_sheet,
                        bundleOf("groupId" to groupId)
                    )
                } else {
                    Log2.error("THIS SHOULD NEVER HAPPEN!!! Music panel shown when no active session exists")
                }
            }
            3 -> {
                val isConnected = variant as Boolean
                if (isConnected) {
                    activity.binding.connectionPanel.show()
                    activity.binding.musicPanel.hide()
                    // This hides the music panel's subtree from accessibility services while the
                    // connection panel covers it; the disconnected branch restores AUTO but leaves
                    // the music panel's visibility as it was.
                    activity.binding.musicPanel.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                } else {
                    activity.binding.connectionPanel.hide()
                    activity.binding.musicPanel.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }
            }
            else -> {
                val colorValue = variant as Int
                (activity.binding.root.background as ColorDrawable).color = colorValue
            }
        }
    }
}
