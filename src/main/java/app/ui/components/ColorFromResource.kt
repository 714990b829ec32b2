package app.ui.components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The colour resource [id] in the current configuration (light or dark). */
@Composable
fun colorFromResource(@ColorRes id: Int): Color = colorResource(id)
