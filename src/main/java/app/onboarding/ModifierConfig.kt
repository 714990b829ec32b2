package app.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.hub.onboarding.ReadyForScanScreen
import app.navigation.LocalRouteNavController
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.compose2.AlertDialogContent
import app.ui.compose2.ComposeText
import app.ui2.BackButton
import com.selravik.system2.R
import compose2.PanelButton
import hub.onboarding.JalraViaHelpScreen

/**
 * The pages of the add-hub steps whose destinations hand on only their back stack entry
 * (ConnectEthernetStep, ConnectPowerStep, WaitForHubStep, DifferentHubStep, HubNotFoundStep).
 * They navigate with the controller of the nav host they are drawn in (LocalRouteNavController,
 * which AppContent provides around the app's nav host), in the flow's order: start -> connect
 * ethernet -> connect power -> wait for the hub -> ready for scan (NavigationAction 8, 10, 16).
 */
internal object ModifierConfig {
    object CompositionContext {

        /** Cable into the router; next connects the power. */
        @Composable
        fun ConnectEthernetContent(supportWrapper: NavBackStackEntry) {
            val navController = LocalRouteNavController.current
            StepPage(navController, stringResource(R.string.action_next), { navController.navigate(ConnectPowerStep.kind.getPath()) }) {
                AlertDialogContent(
                    image = R.drawable.ic_hub,
                    title = stringResource(R.string.hub_onboarding_connect_ethernet_title),
                    description = stringResource(R.string.hub_onboarding_connect_ethernet_text),
                )
            }
        }

        /** Power into the hub; next waits for it to start. */
        @Composable
        fun ConnectPowerContent(supportWrapper: NavBackStackEntry) {
            val navController = LocalRouteNavController.current
            StepPage(navController, stringResource(R.string.action_next), { navController.navigate(WaitForHubStep.kind.getPath()) }) {
                OnboardingStepContent.SECOND_STEP.Content()
            }
        }

        /** The hub's lights and internet connection to check; next is ready for the scan, or help. */
        @Composable
        fun WaitForHubContent(supportWrapper: NavBackStackEntry) {
            val navController = LocalRouteNavController.current
            StepPage(
                navController,
                stringResource(R.string.action_next),
                { navController.navigate(ReadyForScanScreen.kind.getPath()) },
                PanelButton(stringResource(R.string.hub_onboarding_get_help), onClick = { navController.navigate(JalraViaHelpScreen.kind.getPath()) }),
            ) {
                OnboardingStepContent.FOURTH_STEP.Content()
            }
        }

        /**
         * A hub of another kind than this app version sets up: the button opens this app's page
         * in the phone's store (the Amazon store on Fire OS, the web store page without a store
         * app), so that the app can be updated.
         */
        @Composable
        fun DifferentHubContent(supportWrapper: NavBackStackEntry) {
            val navController = LocalRouteNavController.current
            val viewModel = hiltViewModel<AppInfoViewModel>(supportWrapper)
            StepPage(navController, stringResource(R.string.hub_onboarding_update_app), { openStorePage(viewModel) }) {
                OnboardingStepContent.THIRD_STEP.Content()
            }
        }

        /**
         * The scan found no hub: try again goes back to the ready-for-scan step, help to the help
         * page; when the phone's multicast is locked (the view model's phoneRebootNeeded) it asks
         * for a restart of the phone first.
         */
        @Composable
        fun HubNotFoundContent(supportWrapper: NavBackStackEntry) {
            val navController = LocalRouteNavController.current
            val viewModel = hiltViewModel<JalraViaViewModel>(supportWrapper)
            val state by viewModel.screenState().collectAsState()
            StepPage(
                navController,
                stringResource(R.string.hub_onboarding_try_again),
                {
                    if (!navController.popBackStack(ReadyForScanScreen.kind.getPath(), false)) {
                        navController.navigate(ReadyForScanScreen.kind.getPath())
                    }
                },
                PanelButton(stringResource(R.string.hub_onboarding_get_help), onClick = { navController.navigate(JalraViaHelpScreen.kind.getPath()) }),
            ) {
                AlertDialogContent(
                    image = R.drawable.ic_different_hub,
                    title = stringResource(R.string.hub_onboarding_hub_not_found_title),
                    description = stringResource(R.string.hub_onboarding_hub_not_found_text),
                )
                if (state.phoneRebootNeeded) {
                    ComposeText(
                        text = stringResource(R.string.hub_onboarding_restart_phone_text),
                        modifier = Modifier.padding(horizontal = Dimens.f),
                    )
                }
            }
        }

        /** A step's page: back in the top bar (pops this step), [content], and the step's buttons. */
        @Composable
        private fun StepPage(
            navController: NavHostController,
            primaryLabel: String,
            onPrimary: () -> Unit,
            secondary: PanelButton? = null,
            content: @Composable () -> Unit,
        ) = TopBarLayout.TopBarWithContent(
            topBar = TopBar { BackButton { navController.popBackStack() } },
            buttons = Buttons(PanelButton(primaryLabel, onClick = onPrimary), secondaryButton = secondary),
        ) { content() }

        private fun openStorePage(viewModel: AppInfoViewModel) {
            val context = viewModel.appInfo.context
            val name = context.packageName
            val uri = when {
                viewModel.appInfo.isFireOS() -> "amzn://apps/android?p=$name"
                viewModel.appInfo.hasPlayStore() -> "market://details?id=$name"
                else -> "https://play.google.com/store/apps/details?id=$name"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$name"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
