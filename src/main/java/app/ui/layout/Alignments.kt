package app.ui.layout

import app.ui2.TextRole
import app.ui2.TextVariant

/**
 * The text roles the battery remote-link notice (app.battery.actions.RemoteLinkContent) draws its
 * heading and its body with: [TextVariant]'s roles in the primary content colour.
 */
object Alignments {
    @JvmField
    val heading: TextRole = TextVariant.Heading

    @JvmField
    val body: TextRole = TextVariant.Body
}
