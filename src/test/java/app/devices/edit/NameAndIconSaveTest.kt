package app.devices.edit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.icon.CustomIcon
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppProcessRunner

/** The name-and-icon step's save puts the entered name and icon into the step's screen content. */
@RunWith(AppProcessRunner::class)
class NameAndIconSaveTest {

    @Test
    fun savedNameAndIconReachTheScreen() {
        val activity = Robolectric.buildActivity(
            DeviceEditActivity::class.java,
            DeviceEditActivity.newIntent(RuntimeEnvironment.getApplication(), "lamp"),
        ).setup().get()
        // As the device edit screen opens the step: the edit is set on the activity's edit view model, then the step opens.
        val edit = ViewModelProvider(activity)[DeviceEditViewModel::class.java]
        edit.createEditModel = DeviceEditParams(CreateEditMode.EDIT_ROOM_COLOR) // confirms in place, saves nothing on the hub
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(ToEditNameAndIconDirections("Rename", "Pick a name", false))
        ShadowLooper.idleMainLooper()
        val step = host.childFragmentManager.primaryNavigationFragment as NameAndIconFragment

        val icon = CustomIcon(R.drawable.bg_card_border)
        edit.setupEvent.value = NameAndIconUiContent("Lamp", CustomIcon(R.drawable.ic_close), KeyboardState.SHOW_SOFT_KEYBOARD, ExitModeVisual.BACK_ARROW)
        edit.updateName = "Desk lamp"
        edit.icon = icon

        CreateEditLambda(step, 5)()
        ShadowLooper.idleMainLooper()

        assertEquals(NameAndIconUiContent("Desk lamp", icon, KeyboardState.SHOW_NOTHING, ExitModeVisual.BACK_ARROW), edit.setupEvent.value)
        assertEquals("Desk lamp", step.binding.mainControl.text.toString())
    }
}
