package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The toolbar's secondary (previous) button listener that a settings screen sets on resume; [kind]
 * names the screen's action. Kind 8 (AccountSettingFragment): the button leaves the account screen,
 * as the system back does. Kind 4 (MoveDeviceToRoomFragment): the button leaves the move screen.
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // MoveDeviceToRoomFragment: the button leaves the move screen (back to the device's edit screen).
            4 -> fragment.findNavController().navigateUp()
            8 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> throw IllegalArgumentException("FragmentClickListener kind $kind")
        }
    }
}
