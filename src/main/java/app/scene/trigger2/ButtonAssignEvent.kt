package app.scene.trigger2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * One-off events of the button assignment screen: the click pattern was saved, or the shortcut
 * button being assigned no longer exists. They are the screen's events as its host handles them
 * (app.dashboard.callbacks.ScreenEventHandler kind 8 tells them apart by identity): saved is
 * [PreviewVariantSet.DONE] (on to the trigger's confirmation), a missing device the fourth,
 * [PreviewVariantSet.NEXT], which that host leaves alone.
 */
object ButtonAssignEvent {
    @JvmField val Saved: PreviewVariant = PreviewVariantSet.DONE

    @JvmField val DeviceNotFound: PreviewVariant = PreviewVariantSet.NEXT

    /**
     * The info button beside the press types: opens the button info screen
     * (LanroVik2ButtonInfoFragment), which the assign fragments navigate to as directions.
     */
    object ShowButtonInfo : NavDirections {
        override val actionId: Int get() = R.id.lanroVik2ButtonInfoFragment
        override val arguments: Bundle get() = Bundle()
    }
}
