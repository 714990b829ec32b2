package app.ui.text

import androidx.compose.ui.unit.sp

/** Font sizes the shared styles don't carry: the small "beta" badge's text. */
object FontSizes {
    val badge = 10.sp
}
