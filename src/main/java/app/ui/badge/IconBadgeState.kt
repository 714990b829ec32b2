package app.ui.badge

import androidx.annotation.DrawableRes

/**
 * What a device icon shows (app.ui.widgets.DeviceIcons.deviceIcon): the drawable [iconRes], drawn highlighted when
 * [active] and faded when [inactive], with the [badgeRes] drawable at its corner when [showBadge], and a progress ring
 * while [loading].
 */
data class IconBadgeState(
    @DrawableRes val iconRes: Int,
    val active: Boolean = false,
    val inactive: Boolean = false,
    @DrawableRes val badgeRes: Int? = null,
    val showBadge: Boolean = false,
    val loading: Boolean = false,
) {
    /**
     * The state in the compiled form the lowered lists build it by (AppConfigurator's device entry): the six values
     * and the mask of those left at their defaults (bit n = value n).
     */
    constructor(
        iconRes: Int, active: Boolean, inactive: Boolean, badgeRes: Int?, showBadge: Boolean, loading: Boolean,
        defaults: Int,
    ) : this(
        iconRes,
        active = if (defaults and 2 != 0) false else active,
        inactive = if (defaults and 4 != 0) false else inactive,
        badgeRes = if (defaults and 8 != 0) null else badgeRes,
        showBadge = if (defaults and 16 != 0) false else showBadge,
        loading = if (defaults and 32 != 0) false else loading,
    )
}
