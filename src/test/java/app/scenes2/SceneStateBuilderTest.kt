/*
 * Calls SceneStateBuilder, made from a scene and an int, as a function on a blank screen state,
 * and checks the state it returns. The int picks which state gets filled. Here 0 and 1 give the
 * app editor's SceneEditState, 2 and 3 the hub onboarding's, and 4 the scene's SceneState. Each
 * result is cast to the type its int produces.
 */
package app.scenes2

import app.device.model.ActionIcon
import app.device.model.Blind
import app.device.model.TemperatureReading
import app.scene.trigger.DurationEndTrigger
import app.scene.trigger.TimeEndTrigger
import app.ui2.IconUtils
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.autogen.SceneIcon
import com.selravik.system2.domain.model.device.BlindFamily
import java.time.LocalTime
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import scene.BasicSceneId
import scene.UserScene
import scene.WakeupScene
import scene.state.SceneState
import scene.state.ScreenMode
import ui.text.FormattedStringResource
import ui.text.IconResource

/**
 * A scene's screens filled from the scene: the edit form (new or saved scene; a wake-up scene as one, also in the hub
 * onboarding's editor), and the end of the scene from its end trigger.
 */
class SceneStateBuilderTest {
    /**
     * A saved user scene (it has an id) with empty lists; the tests copy it to drop its id, add
     * devices or set an end trigger.
     */
    private val evening = UserScene(BasicSceneId("scene-1"), "Evening", "scenes_flame", emptyList(), emptyList(), null, emptyList())

    @Test
    fun aSavedSceneOpensInEditModeWithItsNameAndIcon() {
        // Starts loading and blank; the builder must clear loading and fill in the name, the icon
        // and the icons from the scene.
        val empty = SceneEditState(true, false, false, null, false, null, IconResource(0), emptyList(), false)
        val saved = SceneStateBuilder(evening, 0)(empty) as SceneEditState
        assertFalse(saved.loading || saved.isWakeupScene)
        assertTrue(saved.editMode)
        assertEquals("Evening", saved.name)
        assertEquals(IconResource(IconUtils.iconRes(SceneIcon.Flame)), saved.icon)
        // The picker offers one icon for each SceneIcon value.
        assertEquals(SceneIcon.values().size, saved.icons.size)

        // Without an id the scene counts as new, so the form opens out of edit mode.
        assertFalse((SceneStateBuilder(evening.copy(id = null), 0)(empty) as SceneEditState).editMode)
    }

    @Test
    fun aWakeUpSceneOpensAsAWakeUpSceneInBothEditors() {
        val morning = WakeupScene(BasicSceneId("wake-1"), "Morning", "scenes_brightness_up", emptyList(), false, LocalTime.of(7, 0),
            30.minutes, emptyList(), 1, 100, TemperatureReading(2200), TemperatureReading(4000), emptyList())
        val empty = SceneEditState(true, false, false, null, false, null, IconResource(0), emptyList(), false)
        val edit = SceneStateBuilder(morning, 1)(empty) as SceneEditState
        assertTrue(edit.isWakeupScene && edit.editMode)
        assertEquals("Morning", edit.name)

        // The hub onboarding's edit state takes the same fields in the same order; the wake-up
        // scene is flagged and the user scene is not.
        val hubEmpty = app.hub2.SceneEditState(true, false, false, null, false, null, IconResource(0), emptyList(), false)
        assertTrue((SceneStateBuilder(morning, 3)(hubEmpty) as app.hub2.SceneEditState).isWakeupScene)
        assertFalse((SceneStateBuilder(evening, 2)(hubEmpty) as app.hub2.SceneEditState).isWakeupScene)
    }

    @Test
    fun theEndDelayComesFromTheDurationTriggerElseHalfAnHour() {
        val blind = Blind("blind-1", "Blind", null, true, false, false, ProductIcon.Air, ProductPicture.E2123, 80,
            object : ActionIcon {}, BlindFamily.Kadrilj, 0, 0)
        val start = SceneState("", FormattedStringResource(arrayOf(), 0), FormattedStringResource(arrayOf(), 0), 0, false, ScreenMode.Hidden)

        // A 5-minute DurationEndTrigger gives an endDelay of 5 × 60 = 300 seconds, and a scene
        // with an end trigger shows the delete button.
        val timed = SceneStateBuilder(evening.copy(devices = listOf(blind), endTrigger = DurationEndTrigger(5.minutes)), 4)(start) as SceneState
        assertEquals(listOf(300L, true), listOf(timed.endDelay, timed.showDeleteButton))
        assertEquals("Evening", timed.sceneName)
        assertEquals(R.string.scene_state_builder_title, (timed.title as FormattedStringResource).resId)
        assertEquals(R.string.scene_state_builder_formatted_string_resource, (timed.subtitle as FormattedStringResource).resId)

        // With no end trigger the delay falls back to 1800 seconds (30 × 60) and the subtitle uses
        // the second resource.
        val untimed = SceneStateBuilder(evening, 4)(start) as SceneState
        assertEquals(listOf(1800L, false), listOf(untimed.endDelay, untimed.showDeleteButton))
        assertEquals(R.string.scene_state_builder_formatted_string_resource_2, (untimed.subtitle as FormattedStringResource).resId)

        // A clock-time end trigger shows the delete button but gives no duration, so the delay
        // stays at the 1800-second default.
        val atTen = SceneStateBuilder(evening.copy(endTrigger = TimeEndTrigger(LocalTime.of(22, 0))), 4)(start) as SceneState
        assertEquals(listOf(1800L, true), listOf(atTen.endDelay, atTen.showDeleteButton))
    }
}
