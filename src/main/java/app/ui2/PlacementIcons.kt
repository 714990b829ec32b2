package app.ui2

import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.PlacementIcon

/**
 * The key under which a sensor's placement icon is kept as the device's custom icon, in the form
 * of the other icon keys ("placement_" and the name in snake case, as "scenes_wake_up").
 */
fun PlacementIcon.getPlacementIconName(): String = when (this) {
    PlacementIcon.Cabinet -> "placement_cabinet"
    PlacementIcon.Door -> "placement_door"
    PlacementIcon.Mailbox -> "placement_mailbox"
    PlacementIcon.Other -> "placement_other"
    PlacementIcon.Wardrobe -> "placement_wardrobe"
    PlacementIcon.Window -> "placement_window"
}

/** The placement icon whose key ([getPlacementIconName]) this is; no key or an unknown one is [PlacementIcon.Other]. */
fun String?.toPlacementIcon(): PlacementIcon =
    PlacementIcon.values().firstOrNull { it.getPlacementIconName() == this } ?: PlacementIcon.Other

/** A device's custom icon key read back as its icon: an open/close sensor's placement. */
object CustomIconResolver {

    /** The placement icon of the custom icon key [customIcon] ([toPlacementIcon]). */
    @JvmStatic
    fun toPlacementIcon(customIcon: String?): PlacementIcon = customIcon.toPlacementIcon()

    /** The icon of the custom icon key [customIcon]. */
    @JvmStatic
    fun resolve(customIcon: String?): CustomIcon2 = toPlacementIcon(customIcon)

    /** The icon of the custom icon key [customIcon], as [resolve]. */
    @JvmStatic
    fun resolveIcon(customIcon: String?): CustomIcon2 = resolve(customIcon)

    /** The icon named [iconName] (a custom icon key), as [resolve]. */
    @JvmStatic
    fun fromIconName(iconName: String?): CustomIcon2 = resolve(iconName)
}
