/*
 * Reduces many unrelated inputs with a single Function1 whose behaviour is fixed by the integer id
 * passed at construction. The ids fall into a few groups: state reducers that copy
 * RemoveProfileState, EnergyZoneScreenState, GroupSelectionState or ScenesGroupsState;
 * navigation-option setters for popUpTo routes and their inclusive flag; one content registration;
 * constant animations; and key or name extraction. Each branch casts its input to the type it
 * expects, so the wrong input type throws ClassCastException. For example, logoutVirtualHome
 * passes ids 0, 1 and 2 to updateState.
 */
package energy.settings.remove

import animation.EnterAnimation
import animation.ExitAnimation
import app.addhub.AddHubFeature
import app.connection.ConnectionSource
import app.dashboard.sensor.GroupSelectionState
import app.hub.onboarding.ReadyForScanScreen
import app.rooms.model.Room
import app.scenes5.ScenesGroupsState
import app.ui.overlay.EnergyZoneScreenState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels
import lists.ScreenContentScope
import androidx.navigation.PopUpToBuilder as NavPopUpBuilder
import androidx.navigation.NavOptionsBuilder as NavigationBuilder
import navutil.popUpToFeature

class RemoveProfileActionLambda(val id : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 28, including a negative one, falls through to the else branch.
        return when (id) {
            // Ids 0 and 2 produce the same error state: loading is cleared, the error flag is set
            // and the web view is reset to NotLaunched.
            0 -> (p1 as RemoveProfileState).copy(
                isLoading = false,
            isSomethingWentWrong = true,
            webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.NotLaunched
            )
            // Only the launch state changes here, so the loading and error flags keep their
            // values; RemoveProfileWebViewLauncher later moves ToBeLaunched on to Launched.
            1 -> (p1 as RemoveProfileState).copy(
            webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.ToBeLaunched
            )
            2 -> (p1 as RemoveProfileState).copy(
            isLoading = false,
            isSomethingWentWrong = true,
            webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.NotLaunched
            )
            3 -> {
                (p1 as ScreenContentScope).item(
                content = ConnectionSource)
                // The item call's result is discarded, so this branch always yields Unit.
                Unit
            }
            // Ids 4 and 10 set the button spinner and ids 5 and 11 clear it; copy keeps every
            // other field.
            4 -> (p1 as EnergyZoneScreenState).copy(
              showButtonLoading = true,
            )
            5 -> (p1 as EnergyZoneScreenState).copy(
            showButtonLoading = false,
            )
            6 -> (p1 as GroupSelectionState).copy()
            7 -> (p1 as GroupSelectionState).copy()
            // The input must be a Pair whose first element is a Room; the second element is
            // ignored.
            8 -> ((p1 as Pair<*, *>).first as Room).roomName
            9 -> Unit
            10 ->(p1 as EnergyZoneScreenState).copy(
            showButtonLoading = true
            )
            11 ->(p1 as EnergyZoneScreenState).copy(
            showButtonLoading = false
            )
            // Ids 12, 13 and 20 pop back to dashboard_home but keep it on the stack; ids 21 and 22
            // also remove dashboard_insights, because their inclusive flag is true.
            12 -> {
                (p1 as NavigationBuilder).popUpTo("dashboard_home") {
                    inclusive = false
                }
            }
            13 -> {
                (p1 as NavigationBuilder).popUpTo("dashboard_home") {
                    inclusive = false
                }
            }
            // Ids 14, 15 and 19 (false) and 16 and 17 (true) receive the inner PopUpToBuilder, not
            // the outer options builder.
            14 -> {
                 (p1 as NavPopUpBuilder).inclusive = false
            }
            15 -> {
                 (p1 as NavPopUpBuilder).inclusive = false
            }
            16 -> {
                 (p1 as NavPopUpBuilder).inclusive = true
            }
            17 -> {
                 (p1 as NavPopUpBuilder).inclusive = true
            }
            18 -> Unit
            19 -> {
                 (p1 as NavPopUpBuilder).inclusive = false
            }
            20 -> {
                (p1 as NavigationBuilder).popUpTo("dashboard_home") {
                    inclusive = false
                }
            }
            21 -> {
                (p1 as NavigationBuilder).popUpTo("dashboard_insights") {
                    inclusive = true
                }
            }
            22 -> {
                (p1 as NavigationBuilder).popUpTo("dashboard_insights") {
                    inclusive = true
                }
            }
            // Ids 23 and 24 ignore their input and return constants.
            23 -> EnterAnimation.NONE
            24 -> ExitAnimation.NONE
            25 -> (p1 as ColorSwatch).key
            26 -> (p1 as ScenesGroupsState).copy()
            27 -> (p1 as ScenesGroupsState).copy(showSaveError = false)
            28 -> (p1 as ScenesGroupsState).copy(showSaveError = true)
            else -> {
                // The else branch needs a NavOptionsBuilder and delegates to popUpToFeature with
                // AddHubFeature.
                val builder = p1 as NavigationBuilder
                val screen = ReadyForScanScreen
                popUpToFeature(AddHubFeature, builder)
            }
        }
    }
}
