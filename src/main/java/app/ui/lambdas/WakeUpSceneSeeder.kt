/*
 * Builds a wake-up scene from fixed values and a localized name, then hands it to the scene store
 * of the given view model.
 */
package app.ui.lambdas

import com.selravik.system2.domain.model.autogen.SceneIcon
import com.selravik.system2.legacy_app.R
import app.device.model.TemperatureReading
import scene.WakeupScene
import app.ui2.sceneIconToKey
import java.time.DayOfWeek
import java.time.LocalTime
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope

/** Hands a default weekday wake-up scene at 07:00 to the view model's scene store. */
class WakeUpSceneSeeder(
    val viewModel: WakeUpIntroductionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val key = SceneIcon.BrightnessUp.sceneIconToKey()
        // Only the name comes from the context's string resources; every other field is fixed in
        // this method.
        val label = model.context.getString(R.string.wakeup_automatic)
        val days = listOf(
            DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY
        )
        val time = LocalTime.of(7, 0, 0)
        val dur = 30.minutes
        // One empty list is passed as both lights and groups, so the scene names no lights or
        // groups.
        val actions: List<Nothing> = emptyList()
        val temp = TemperatureReading(2200)
        val temp2 = TemperatureReading(4000)
        // The id is null and disabled is false; the level goes from 1 to 100, and the colour goes
        // from the first reading to the second.
        val scene = WakeupScene(
            id = null,
            name = label,
            icon = key,
            days = days,
            disabled = false,
            wakeupTime = time,
            duration = dur,
            lights = actions,
            startLevel = 1,
            endLevel = 100,
            startColor = temp,
            endColor = temp2,
            groups = actions
        )
        // The scene is only passed to updateState, and this block returns no value.
        model.sceneStore.updateState(scene)
    }
}
