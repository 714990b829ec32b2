package bottomsheet

import androidx.compose.runtime.Composer

/** What a bottom sheet shows: [content], a composable body (app.estimate.ComposeLambda kind 14 draws it; none when null). */
class BottomSheetContent(val content: Function2<Composer, Int, Unit>?)
