package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Shrunk names of androidx.compose.ui.draw members that the files call, forwarding to the real members.

/**
 * drawWithContent under its shrunk name: [onDraw] draws around the modifier's content and places it with
 * drawContent() (the slider thumb's percent label, app.battery.actions.RemoteLinkContent).
 */
fun Modifier.c(onDraw: ContentDrawScope.() -> Unit): Modifier = drawWithContent(onDraw)
