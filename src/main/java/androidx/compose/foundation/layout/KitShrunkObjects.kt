package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The layout size and padding functions under the shrunk names of their facades (SizeKt = c_2, PaddingKt = a_2),
// in the forms the hand-lowered layouts call them.

/** SizeKt's functions. */
object c_2 {
    /** fillMaxSize. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth. */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** wrapContentHeight with its alignment and unbounded flag left to their defaults (mask 3). */
    fun s(modifier: Modifier, align: Any?, defaults: Int): Modifier = modifier.wrapContentHeight()

    /** height. */
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** size. */
    @JvmStatic
    @JvmName("n")
    fun n(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** fillMaxWidth (the power-on setting row, app.ui2.TriggerScreensKt). */
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = e(modifier, fraction)

    /** defaultMinSize with only the minimum height given, in dp (mask 1: the minimum width left unspecified). */
    fun defaultMinSize(modifier: Modifier, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(minHeight = minHeight.dp)

    /** size(width, height) in dp on [modifier] (null: the empty chain), as app.ui2.ColorSpaceUtils calls it. */
    fun size(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)
}

/** PaddingKt's functions. */
object a_2 {
    /** padding on every side. */
    @JvmStatic
    @JvmName("k")
    fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /**
     * IntrinsicKt's height(IntrinsicSize) merged into this facade, the enum passed unboxed (its ordinal + 1: 1 Min,
     * 2 Max), as ScreenSectionLambda's rows and OnboardingComposableLambda kind 19's column call it.
     */
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(if (intrinsicSize == 1) IntrinsicSize.Min else IntrinsicSize.Max)

    // padding(start, top, end, bottom) with the compiled defaults mask (a set bit: that side keeps 0.dp). The lowered
    // code holds a side it leaves out as the plain 0.0f it compiled to, so each form OnboardingComposableLambda calls
    // takes its sides as written (a Dp, or the Float of a left-out side).

    /** Only the top given (mask 13). */
    fun o(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top, end.dp, bottom.dp)

    /** Only the end given (mask 11). */
    fun o(modifier: Modifier, start: Float, top: Float, end: Dp, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end, bottom.dp)

    /** Top and bottom given (mask 5). */
    fun o(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Dp, defaults: Int): Modifier =
        modifier.padding(start.dp, top, end.dp, bottom)

    /** padding(horizontal, vertical) with the horizontal side given (mask 2: vertical 0). */
    fun m(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal, vertical.dp)

    /** padding(horizontal, vertical) with the vertical side given (mask 1: horizontal 0). */
    fun m(modifier: Modifier, horizontal: Float, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical)

    /** padding(horizontal, vertical). */
    @JvmStatic
    @JvmName("l")
    fun l(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** aspectRatio(ratio) (AspectRatioKt, merged into this facade). */
    fun c(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Start and end given, top and bottom left out (mask 10: settings.dataprivacy.ConsentScreenContent's title). */
    fun o(modifier: Modifier, start: Dp, top: Float, end: Dp, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start, top.dp, end, bottom.dp)

    /** Start, top and end given, bottom left out (mask 8). */
    fun o(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start, top, end, bottom.dp)

    /** PaddingValues(start, top, end, bottom) with only the top given (mask 13). */
    fun b(start: Float, top: Dp, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(start.dp, top, end.dp, bottom.dp)

    /** padding(horizontal, vertical) with the horizontal side given (mask 2: vertical 0), under its own name. */
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier = m(modifier, horizontal, vertical, defaults)

    /** PaddingValues(horizontal, vertical) with the horizontal side given (mask 2: vertical 0). */
    fun paddingValues(horizontal: Dp, vertical: Float, defaults: Int): PaddingValues = PaddingValues(horizontal, vertical.dp)
}
