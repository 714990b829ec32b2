package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.appinfo.AppInfoDetails
import app.tokens.Dimens
import app.ui.buttons.style.SecondaryButtonStyle
import app.ui.compose2.AlertDialogContent
import app.ui2.AppText
import app.ui2.StudioButton
import com.selravik.system2.R
import designsystem.BackTopBar

/**
 * One step of the add-hub flow as app.dashboard.ScreenContent's destinations draw it: a back bar, the step's picture,
 * title and text, [extra] lines below them, then an optional secondary button and the primary button.
 */
@Composable
internal fun HubStep(
    onBack: () -> Unit,
    image: Int,
    title: String,
    text: String,
    primary: String,
    onPrimary: () -> Unit,
    primaryEnabled: Boolean = true,
    secondary: String? = null,
    onSecondary: () -> Unit = {},
    extra: @Composable ColumnScope.() -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {
        BackTopBar(onBack = onBack)
        HubStepBody(image, title, text, primary, onPrimary, primaryEnabled, secondary, onSecondary, extra)
    }
}

/** A step's body under its top bar: picture, title, text and [extra], then the buttons at the foot. */
@Composable
internal fun ColumnScope.HubStepBody(
    image: Int,
    title: String,
    text: String,
    primary: String,
    onPrimary: () -> Unit,
    primaryEnabled: Boolean = true,
    secondary: String? = null,
    onSecondary: () -> Unit = {},
    extra: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = Modifier.weight(1f).fillMaxWidth().padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        AlertDialogContent(image = image, title = title, description = text)
        extra()
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        if (secondary != null) {
            StudioButton(
                text = secondary,
                modifier = Modifier.fillMaxWidth(),
                style = SecondaryButtonStyle,
                onClick = onSecondary,
            )
        }
        StudioButton(text = primary, modifier = Modifier.fillMaxWidth(), enabled = primaryEnabled, onClick = onPrimary)
    }
}

/** The first add-hub step, "let's set up the hub": back (NavigationAction 7) or on to connecting power (8). */
object GuideScreens {
    @JvmStatic
    @Composable
    fun GuideScreen(onBack: () -> Unit, onNext: () -> Unit) = HubStep(
        onBack = onBack,
        image = R.drawable.ic_process,
        title = stringResource(R.string.hub_onboarding_lets_set_up_hub_title),
        text = stringResource(R.string.hub_onboarding_lets_set_up_hub_text),
        primary = stringResource(R.string.next),
        onPrimary = onNext,
    )
}

/** The connect-power step: back (NavigationAction 9) or on to waiting for the hub (10). */
object NoticeScreens {
    @JvmStatic
    @Composable
    fun NoticeScreen(onBack: () -> Unit, onNext: () -> Unit) = HubStep(
        onBack = onBack,
        image = R.drawable.ic_connect,
        title = stringResource(R.string.hub_onboarding_connect_power_title),
        text = stringResource(R.string.hub_onboarding_connect_power_text),
        primary = stringResource(R.string.next),
        onPrimary = onNext,
    )
}

/** The step shown when the app must be updated before this hub can be set up: back (11) or the store page (ContextAction 13). */
object AppInfoScreens {
    @JvmStatic
    @Composable
    fun AppInfoScreen(onBack: () -> Unit, onUpdate: () -> Unit) = HubStep(
        onBack = onBack,
        image = R.drawable.ic_different_hub,
        title = stringResource(R.string.hub_onboarding_update_app_title),
        text = stringResource(R.string.hub_onboarding_update_app_text),
        primary = stringResource(R.string.hub_onboarding_update_app),
        onPrimary = onUpdate,
    )
}

/**
 * The ready-for-scan step with the app's own details under it: back (12), scan the hub's code (13, ScanStep) or the
 * hub help (14).
 */
object AppInfoDetailsScreens {
    @JvmStatic
    @Composable
    fun AppInfoDetailsScreen(details: AppInfoDetails, onBack: () -> Unit, onScan: () -> Unit, onHelp: () -> Unit) = HubStep(
        onBack = onBack,
        image = R.drawable.ic_hub,
        title = stringResource(R.string.hub_onboarding_ready_for_scan_title),
        text = stringResource(R.string.hub_onboarding_ready_for_scan_text),
        primary = stringResource(R.string.hub_onboarding_ready_for_scan_button),
        onPrimary = onScan,
        secondary = stringResource(R.string.hub_onboarding_ready_for_scan_help),
        onSecondary = onHelp,
    ) {
        AppText(text = stringResource(R.string.hub_onboarding_app_version, details.versionName))
    }
}

/** The hub's lights step: back (15), on to the ready-for-scan step (16) or the hub help (17). */
object AppInfoLinksScreens {
    @JvmStatic
    @Composable
    fun AppInfoLinksScreen(onBack: () -> Unit, onNext: () -> Unit, onHelp: () -> Unit) = HubStep(
        onBack = onBack,
        image = R.drawable.ic_hub,
        title = stringResource(R.string.hub_onboarding_leds_title),
        text = stringResource(R.string.hub_onboarding_leds_text),
        primary = stringResource(R.string.next),
        onPrimary = onNext,
        secondary = stringResource(R.string.hub_onboarding_get_help),
        onSecondary = onHelp,
    )
}
