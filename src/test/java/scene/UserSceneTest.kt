/*
 * Checks how UserScene matches a shortcut-button press against its triggers. The scene has a time
 * trigger and a double-click controller trigger on button 1 of a copy of remote. The three lookups
 * differ in their arguments: hasClickTrigger takes button, pattern and remote;
 * hasMultiButtonTrigger takes remote, button and pattern; hasButtonTrigger takes only remote and
 * button.
 */
package scene

import app.device.model.DualShortcutButton
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.TimeTrigger
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import java.time.DayOfWeek
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** A shortcut button's screen finds the scene that a press of one of its buttons starts. */
class UserSceneTest {
    private val remote = DualShortcutButton(
        "remote-1", "Hall remote", null, true, false, false, ProductIcon.LanroVik2, ProductPicture.E2123, 80, LinkedHashMap(),
    )
    /**
     * Same fields as remote except the id, so a mismatch here can only come from the id.
     */
    private val otherRemote = remote.copy(id = "remote-2")

    // The hub's copy of the remote in the trigger is another object (a newer battery level): it is matched by its id.
    private val scene = UserScene(
        BasicSceneId("scene-1"), "Evening", "scenes_lamp", emptyList(),
        listOf(
            TimeTrigger("t-1", false, listOf(DayOfWeek.MONDAY), LocalTime.of(18, 0)),
            ControllerTrigger("t-2", ClickPattern.Double, remote.copy(batteryLevel = 20), IndexedTrigger(1)),
        ),
        null, emptyList(),
    )

    @Test
    fun aButtonPressMatchesOnlyItsRemoteButtonAndPattern() {
        // Each false case changes exactly one of pattern, button index or remote from the matching
        // first case.
        assertEquals(
            listOf(true, false, false, false),
            listOf(
                scene.hasClickTrigger(IndexedTrigger(1), ClickPattern.Double, remote),
                scene.hasClickTrigger(IndexedTrigger(1), ClickPattern.Single, remote),
                scene.hasClickTrigger(IndexedTrigger(0), ClickPattern.Double, remote),
                scene.hasClickTrigger(IndexedTrigger(1), ClickPattern.Double, otherRemote),
            ),
        )
        assertEquals(
            listOf(true, false),
            listOf(scene.hasMultiButtonTrigger(remote, IndexedTrigger(1), ClickPattern.Double), scene.hasMultiButtonTrigger(remote, IndexedTrigger(1), ClickPattern.Long)),
        )
        // Button 1 matches with no pattern given. Button 0 has no trigger at all.
        assertEquals(listOf(true, false), listOf(scene.hasButtonTrigger(remote, IndexedTrigger(1)), scene.hasButtonTrigger(remote, IndexedTrigger(0))))
    }
}
