package app.scene.trigger2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * One-off events of the button assignment screen: the click pattern was saved, or the shortcut
 * button being assigned no longer exists.
 */
sealed class ButtonAssignEvent {
    object Saved : ButtonAssignEvent()

    object DeviceNotFound : ButtonAssignEvent()

    /**
     * The info button beside the press types: opens the button info screen
     * (LanroVik2ButtonInfoFragment), which the assign fragments navigate to as directions.
     */
    object ShowButtonInfo : ButtonAssignEvent(), NavDirections {
        override val actionId: Int get() = R.id.lanroVik2ButtonInfoFragment
        override val arguments: Bundle get() = Bundle()
    }
}
