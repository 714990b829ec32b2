package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ui2.ButtonType

/** The code a member card shows: a QR code or a barcode. */
enum class CodeType {
    QR,
    Barcode,
}

/** How a member card is laid out: wide with the code beside the info (Horizontal) or tall. */
enum class Orientation {
    Horizontal,
    Vertical,
}

/** The colours and the sizes of one member card, picked from its program and layout. */
data class MemberCardStyle(
    val colors: MemberCardColors,
    val sizes: MemberCardSizes,
)

/**
 * The sizes of a member card: its [width], the heights of the info and code sections, the
 * containers the QR code and the barcode are drawn in (width to height), and the paddings of each
 * section.
 */
data class MemberCardSizes(
    val width: Dp,
    val infoHeight: Dp,
    val codeHeight: Dp,
    val qrCodeContainerDimens: Pair<Dp, Dp>,
    val barCodeContainerDimens: Pair<Dp, Dp>,
    val actionButtonPadding: PaddingValues,
    val infoSectionPadding: PaddingValues,
    val qrCodeSectionPadding: PaddingValues,
    val barCodeSectionPadding: PaddingValues,
    val codeSectionSpacing: Dp,
)

/** The action button of a card drawn on the light info section: the primary style. */
val DefaultActionButton: ButtonType = ItemStyleDefault

/** The action button of a card drawn on a dark or textured info section: the secondary style. */
val AlternateActionButton: ButtonType = ItemStyleAlt
