package app.devices.onboarding

import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRemoteTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType

/**
 * The remote-type screen's (SelectRemoteTypeFragment) actions, chosen by [index]: 0 gives the
 * fragment's NavController (its lazy navController); 1 to 10 are the cards, each choosing one
 * remote type in the order the types are declared (1 the first, 10 the tenth).
 */
class ContentMapper(
    private val fragment: SelectRemoteTypeFragment,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> fragment.findNavController()
        1 -> fragment.onRemoteTypeSelected(RemoteControlType.REMOTE_CONTROL_STYRBAR)
        2 -> fragment.onRemoteTypeSelected(RemoteControlType.REMOTE_CONTROL_TRADFRI)
        3 -> fragment.onRemoteTypeSelected(RemoteControlType.DIMMER_ON_OFF)
        4 -> fragment.onRemoteTypeSelected(RemoteControlType.WIRELESS_DIMMER)
        5 -> fragment.onRemoteTypeSelected(RemoteControlType.SOUND_REMOTE_GEN_1)
        6 -> fragment.onRemoteTypeSelected(RemoteControlType.SOUND_REMOTE_GEN_2)
        7 -> fragment.onRemoteTypeSelected(RemoteControlType.BLINDS_REMOTE)
        8 -> fragment.onRemoteTypeSelected(RemoteControlType.SHORTCUT_REMOTE)
        9 -> fragment.onRemoteTypeSelected(RemoteControlType.WIRELESS_DIMMER_2)
        else -> fragment.onRemoteTypeSelected(RemoteControlType.SHORTCUT_REMOTE_2)
    }
}

/** A card whose tap runs one of the remote-type screen's [ContentMapper] actions. */
fun RemotesListItem(name: String, subTitle: String?, iconResId: Int, onCardClick: ContentMapper): RemotesListItem =
    RemotesListItem(name, subTitle, iconResId) { onCardClick() }
