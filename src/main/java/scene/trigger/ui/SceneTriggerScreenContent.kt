/*
 * Builds the composable content for choosing how a scene ends. This is a top bar titled from the
 * scene's first product, and a column with one option row per end-trigger kind plus a no-end
 * option. Each row reads SceneState to decide whether it is selected and which subtitle to show,
 * and sends its click to a SceneActions method. This class keeps no selection of its own.
 */
package scene.trigger.ui

import com.selravik.system2.R
import app.hub.ui.SceneActions
import app.hub.ui.SceneState
import app.scene.trigger.DurationEndTrigger
import app.scene.trigger.toDuration
import app.scene.trigger.SunsetSunriseEndTrigger
import app.scene.trigger.TimeEndTrigger
import app.tokens.Dimens
import app.ui.compose5.ActionTextRow
import app.ui.compose5.EmptyStateMessage
import app.ui.compose5.LearningModuleCard
import app.ui2.DateTimeUtils.formatDuration
import androidx.compose.ui.res.stringResource
import app.ui2.TopBarWithBackAndClose
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Duration.Companion.seconds
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text

/**
 * Both lambdas capture controller and state from the constructor, so showing a different
 * SceneState object needs a new instance.
 */
internal class SceneTriggerScreenContent(
    private val controller: SceneActions,
    private val state: SceneState,
) {

    /**
     * The title falls back to the literal "undefined" when any step of the chain yields null, for
     * example when there is no product group or its item list is empty.
     */
    val topBarContent: @Composable ColumnScope.() -> Unit = {
        TopBarWithBackAndClose(
            onClose = controller::onExitClick,
            onBack = controller::onBackClick,
            title = { Text(state.productGroup
                ?.getProductItems()
                ?.firstOrNull()
                ?.name ?: "undefined")
            },
        )
    }

    /**
     * The safe casts leave at most one of the three typed triggers non-null, so at most one
     * subtitle shows a value instead of its hint. A null endTrigger selects only the first row,
     * and a trigger of any other type selects none. Example: a TimeEndTrigger at 18:30 gives the
     * scheduled row a short localized subtitle such as 18:30 or 6:30 PM. Only the daylight row
     * takes its enabled flag from state.
     */
    val endTriggerOptions: @Composable LazyItemScope.() -> Unit = {
        val endTrigger = state.endTrigger
        val timeEndTrigger = endTrigger as? TimeEndTrigger
        val time = timeEndTrigger?.time
            ?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        val durationEndTrigger = endTrigger as? DurationEndTrigger
        val sunsetSunriseEndTrigger = endTrigger as? SunsetSunriseEndTrigger
        Column(
            modifier = Modifier.padding(vertical = Dimens.verticalSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.verticalSpacing),
            horizontalAlignment = Alignment.Start,
            content = {

                EmptyStateMessage()
                LearningModuleCard(controller::onLearningModuleClick)
                ActionTextRow(
                    icon = R.drawable.ic_vector_scene_continuous_24dp,
                    title = R.string.product_detail_scene__trigger_setting_scene_only,
                    isSelected = state.endTrigger == null,
                    showDivider = true,
                    onClick = controller::onNoEndTriggerClick,
                )
                ActionTextRow(
                    icon = R.drawable.ic_vector_scene_scheduled_24dp,
                    title = R.string.product_detail_scene__trigger_scheduled,
                    subtitle = time
                        ?: stringResource(R.string.product_detail_scene__trigger_scheduled_hint),
                    isSelected = endTrigger is TimeEndTrigger,
                    onClick = controller::onScheduleEndTriggerClick,
                )
                ActionTextRow(
                    icon = R.drawable.ic_vector_scene_duration_24dp,
                    title = R.string.product_detail_scene__trigger_duration,
                    subtitle = durationEndTrigger?.let {
                        // Converts the trigger to a kotlin Duration and passes whole seconds,
                        // dropping any fraction, so 90.7 seconds becomes 90.
                        formatDuration(
                            LocalContext.current,
                            it.toDuration().inWholeSeconds,
                        )
                    } ?: stringResource(id = R.string.product_detail_scene__trigger_duration_hint),
                    isSelected = endTrigger is DurationEndTrigger,
                    onClick = controller::onDurationEndTriggerClick,
                )
                ActionTextRow(
                    icon = R.drawable.ic_vector_scene_daylight_24dp,
                    title = R.string.product_detail_scene__trigger_daylight,
                    subtitle = sunsetSunriseEndTrigger?.let { trigger ->
                        val localContext = LocalContext.current
                        // The when is used as a value, so it must cover every
                        // SunsetSunriseTriggerType, and a new type needs a branch here.
                        when (trigger.sunsetSunriseTriggerType) {
                            SunsetSunriseTriggerType.Sunrise -> localContext.getString(R.string.product_detail_scene__trigger_daylight_sunrise)
                            SunsetSunriseTriggerType.Sunset -> localContext.getString(R.string.product_detail_scene__trigger_daylight_sunset)
                        }
                    } ?: stringResource(id = R.string.product_detail_scene__trigger_daylight_hint),
                    isSelected = endTrigger is SunsetSunriseEndTrigger,
                    onClick = controller::onSolteTorClick,
                    isEnabled = state.isDaylightEnabled,
                )
            },
        )
    }
}
