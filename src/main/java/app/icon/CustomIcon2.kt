package app.icon

/**
 * An icon a user can give a device, room or scene: one of the product, room, scene, placement or
 * lighting icons, or a [CustomIcon] drawn from a drawable resource. IconUtils maps each to its key
 * (`iconName`) and its drawable (`iconResId`).
 */
interface CustomIcon2
