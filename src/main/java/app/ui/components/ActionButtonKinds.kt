package app.ui.components

import app.ui2.ButtonType

/*
 * The design system's button kinds as app.ui2's ActionButton (DorviTecComponents.kt) takes them, and the button
 * styles it draws them in. ButtonDefaults2 (resolveStyleParams: the colours, resolveVariant: the loading look)
 * matches each style through the holders below, under the names its compiled form reads them by; each holder's
 * style is the one whose colours that branch builds (e.g. ChipButtonStyle: the static primary fill with white
 * content = the primary button over images). DeviceFilter and SunsetSunrise hold the two styles over light images,
 * which no ActionButton kind uses.
 */

/** A kind of button: its role (primary, secondary, tertiary, plain, emphasised, danger) and its background. */
sealed interface ActionButtonKind

/** A text-only button on the theme's background. */
data object Plain : ActionButtonKind

/** A text-only button on a dark or accent background. */
data object PlainInverse : ActionButtonKind

/** A text-only button over an image or a fixed colour. */
data object PlainOverlay : ActionButtonKind

/** The emphasised (accent filled) button. */
data object Emphasised : ActionButtonKind

/** The destructive button. */
data object Danger : ActionButtonKind

/** The outlined button (drawn as the secondary one). */
data object Outlined : ActionButtonKind

/** The outlined button on a dark background (drawn as the inverse secondary one). */
data object OutlinedInverse : ActionButtonKind

/** The outlined button over an image. */
data object OutlinedOverlay : ActionButtonKind

/** The tertiary (subtle filled) button. */
data object Tertiary : ActionButtonKind

/** The tertiary button on a dark background. */
data object TertiaryInverse : ActionButtonKind

/** The tertiary button over an image. */
data object TertiaryOverlay : ActionButtonKind

/** The secondary (outlined) button. */
data object Secondary : ActionButtonKind

/** The secondary button on a dark background. */
data object SecondaryInverse : ActionButtonKind

/** The secondary button over an image. */
data object SecondaryOverlay : ActionButtonKind

/** The primary (filled) button. */
data object Primary : ActionButtonKind

/** The primary button on a dark background. */
data object PrimaryInverse : ActionButtonKind

/** The primary button over an image. */
data object PrimaryOverlay : ActionButtonKind

/** The primary style: the primary fill ([ItemStyleDefault]). */
val PrimaryStyle: ButtonType = ItemStyleDefault

/** The secondary style: outlined ([ItemStyleAlt]). */
val SecondaryStyle: ButtonType = ItemStyleAlt

/** White fill, black content. */
data object PrimaryInverseStyle : ButtonType

/** The static primary fill, white content. */
data object PrimaryOverlayStyle : ButtonType

/** The emphasised fill, white content. */
data object EmphasisedStyle : ButtonType

/** The destructive fill, white content. */
data object DangerStyle : ButtonType

/** No fill, light content and a light border. */
data object SecondaryInverseStyle : ButtonType

/** No fill, white content and a white border (over images). */
data object SecondaryOverlayStyle : ButtonType

/** The outlined button over images: as [SecondaryOverlayStyle]. */
data object OutlinedOverlayStyle : ButtonType

/** The subtle fill, text-coloured content. */
data object TertiaryStyle : ButtonType

/** White fill, black content (as [PrimaryInverseStyle]). */
data object TertiaryInverseStyle : ButtonType

/** A translucent black fill, white content (over images). */
data object TertiaryOverlayStyle : ButtonType

/** No fill, text-coloured content. */
data object PlainStyle : ButtonType

/** No fill, light content. */
data object PlainInverseStyle : ButtonType

/** No fill, white content (over images). */
data object PlainOverlayStyle : ButtonType

/** No fill, black content and a black border (over light images). */
data object OutlinedOverlayInverseStyle : ButtonType

/** No fill, black content (over light images). */
data object PlainOverlayInverseStyle : ButtonType

// The holders ButtonDefaults2 reads the styles from.

object ChipButtonStyle { @JvmField val style: ButtonType = PrimaryOverlayStyle }

object SwitchButtonStyle { @JvmField val style: ButtonType = EmphasisedStyle }

object ConfigKey { @JvmField val style: ButtonType = PrimaryInverseStyle }

object DevicesViewModel { @JvmField val style: ButtonType = TertiaryInverseStyle }

object MusicPlayerMappings { @JvmField val style: ButtonType = TertiaryStyle }

object AirPurifierHelper { @JvmField val style: ButtonType = SecondaryInverseStyle }

object StudioViewModel { @JvmField val style: ButtonType = SecondaryOverlayStyle }

object DeviceSource { @JvmField val style: ButtonType = OutlinedOverlayStyle }

object OutlinedButtonStyle { @JvmField val style: ButtonType = PlainStyle }

object CryptoProvider { @JvmField val style: ButtonType = PlainInverseStyle }

object TextButtonStyle { @JvmField val style: ButtonType = PlainOverlayStyle }

object SceneEditorViewModel { @JvmField val style: ButtonType = TertiaryOverlayStyle }

object LinkButtonStyle { @JvmField val style: ButtonType = DangerStyle }

object DeviceFilter { @JvmField val style: ButtonType = OutlinedOverlayInverseStyle }

object SunsetSunrise { @JvmField val style: ButtonType = PlainOverlayInverseStyle }
