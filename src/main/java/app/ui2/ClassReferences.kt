@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

/**
 * The leading image of a list item (ListItemComposables' `leadingImage`): an icon drawn from a
 * resource (app.ui.components.IconSpec) or none (NoLeadingImage).
 */
abstract class ClassReferences {
    companion object {
        /**
         * A banner for the Java caller (app/devices/onboarding/ComposeContentLambda kind 2: icon, title, tap action,
         * then the composer and changed flags): [CardLayouts.bannerCard] with [title], the icon [iconRes] and
         * [onClick] on a tap.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun BannerContent(iconRes: Int, title: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
            androidx.compose.runtime.invokeComposable(composer) { CardLayouts.bannerCard(title = title, iconRes = iconRes, onClick = onClick) }
    }
}
