package app.devices.edit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.icon.CustomIcon
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppProcessRunner

/**
 * The name-and-icon step's save puts the entered name and icon into the step's screen content; each icon picked in
 * the step's picker closes the picker and clears the icon button's highlight.
 */
@RunWith(AppProcessRunner::class)
class NameAndIconSaveTest {

    @Test
    fun savedNameAndIconReachTheScreen() {
        // A room colour edit confirms in place, saves nothing on the hub.
        val (edit, step) = openStep(DeviceEditParams(CreateEditMode.EDIT_ROOM_COLOR))

        val icon = CustomIcon(R.drawable.bg_card_border)
        edit.setupEvent.value = NameAndIconUiContent("Lamp", CustomIcon(R.drawable.ic_close), KeyboardState.SHOW_SOFT_KEYBOARD, ExitModeVisual.BACK_ARROW)
        edit.updateName = "Desk lamp"
        edit.icon = icon

        CreateEditLambda(step, 5)()
        ShadowLooper.idleMainLooper()

        assertEquals(NameAndIconUiContent("Desk lamp", icon, KeyboardState.SHOW_NOTHING, ExitModeVisual.BACK_ARROW), edit.setupEvent.value)
        assertEquals("Desk lamp", step.binding.mainControl.text.toString())
    }

    @Test
    fun aSecondPickedIconClosesThePickerToo() {
        val (_, step) = openStep(DeviceEditParams(CreateEditMode.EDIT_ROOM_ICON_AND_NAME, room = RoomDTO("kitchen", "Kitchen", null, null)))
        for (picked in listOf(R.drawable.ic_close, R.drawable.bg_card_border)) {
            step.openNameAndIconDialog()
            ShadowLooper.idleMainLooper()
            assertTrue(step.binding.centerView.isSelected)
            // The step's content after a pick carries the picked icon (NameAndIconLambda kind 4 marks it in the picker).
            NameAndIconLambda(step, 4)(NameAndIconUiContent("Kitchen", CustomIcon(picked), KeyboardState.KEEP_AS_BEFORE, ExitModeVisual.BACK_ARROW))
            ShadowLooper.idleMainLooper()
            assertFalse(step.binding.centerView.isSelected)
        }
    }

    // As the device edit screen opens the step: the edit is set on the activity's edit view model, then the step opens.
    private fun openStep(params: DeviceEditParams): Pair<DeviceEditViewModel, NameAndIconFragment> {
        val activity = Robolectric.buildActivity(
            DeviceEditActivity::class.java,
            DeviceEditActivity.newIntent(RuntimeEnvironment.getApplication(), "lamp"),
        ).setup().get()
        val edit = ViewModelProvider(activity)[DeviceEditViewModel::class.java]
        edit.createEditModel = params
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(ToEditNameAndIconDirections("Rename", "Pick a name", false))
        ShadowLooper.idleMainLooper()
        return edit to host.childFragmentManager.primaryNavigationFragment as NameAndIconFragment
    }
}
