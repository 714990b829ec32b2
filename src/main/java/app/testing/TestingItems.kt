package app.testing

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import app.device.model.ProductSummary
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneView
import app.navigation.destinations.TestSceneDialogDestination
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.tokens.Dimens
import app.ui2.AddTriggerRow
import app.ui2.appColors
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.TriggerType
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * The scene test screen's list (app.ui2.TestingScreen): the scene's name, a row that opens the name step (its name
 * and icon), the scene's devices (a tap opens the device's control: the view's onItemSelected), then the test's state: a spinner while
 * the scene loads, "running" while its test notice is up (TestSceneDialogDestination, set by startTesting), else
 * ready to run; then the scene's triggers (a time trigger by its time, HH:mm, and days, another by its kind's name), a tap opens the trigger's set-up
 * (the view's showTrigger), and the add-trigger row (the view's onAddTrigger: the trigger choice).
 */
fun LazyListScope.testingItems(state: SceneState, view: SceneView, context: Context) {
    item("scene_name") {
        Text(state.sceneName, color = appColors().textPrimary, modifier = Modifier.fillMaxWidth().padding(Dimens.medium))
    }
    // The scene's name and icon, edited on the name step (in the scene flow's graph).
    item("scene_name_icon") {
        val host = LocalView.current
        Text(
            text = context.getString(R.string.scene_details_name_icon),
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { host.findNavController().navigate(R.id.select_scene_icon_fragment) }
                .padding(Dimens.medium),
        )
    }
    // The scene's devices, each opening its control.
    items(state.items.filterIsInstance<ProductSummary>()) { device ->
        Text(
            text = device.name,
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { view.onItemSelected(device) }.padding(Dimens.medium),
        )
    }
    item("test_state") {
        when {
            state.loading -> CircularProgressIndicator(modifier = Modifier.padding(Dimens.medium))
            else -> Text(
                text = context.getString(
                    if (state.dialogState is TestSceneDialogDestination) R.string.scene_test_running else R.string.scene_test_ready,
                ),
                color = appColors().textSecondary,
                modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            )
        }
    }
    items(state.triggers.filterIsInstance<TriggerInfo>()) { trigger ->
        Text(
            text = when (trigger) {
                is TimeTrigger -> "${trigger.time.format(DateTimeFormatter.ofPattern("HH:mm"))} " +
                    trigger.days.joinToString(", ") { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
                else -> context.getString(
                    when (trigger.type) {
                        TriggerType.SunsetSunrise -> R.string.screen_section_lambda_sun_title
                        TriggerType.Controller -> R.string.screen_section_lambda_shortcut_title
                        else -> R.string.screen_section_lambda_sensor_title
                    },
                )
            },
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { view.showTrigger(trigger) }.padding(Dimens.medium),
        )
    }
    item("add_trigger") { AddTriggerRow(onClick = view::onAddTrigger) }
}
