package androidx.compose.foundation.layout

/** SizeKt under its own name, as app.ui2.ColorSpaceUtils imports it: the size functions of [c_2] (its shrunk name). */
typealias SizeKt = c_2
