@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

// Compose graphics names under the shrunk names the lowered files give them (package d1 = androidx.compose.ui.graphics).

/** The image bitmap over an Android Bitmap (`d1.e(bitmap)`: the preview's thumbnail). */
internal typealias e = androidx.compose.ui.graphics.AndroidImageBitmap

/** A colour (`(color as d1.t_2).a`: its packed value; app.settings.ui.SettingsScreenContent's bar chart). */
typealias t_2 = androidx.compose.ui.graphics.Color
