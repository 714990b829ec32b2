package ikea.ui.slider

/** The percent label drawn over the slider's thumb, in dp: its pill sits above the track. */
object Slider2 {
    /** Added to the text's width: half on each side of the text. */
    const val labelPadding: Float = 16f

    /** The pill's top edge, from the thumb's top. */
    const val labelTop: Float = SliderDimens.trackOffsetDp

    const val labelHeight: Float = 24f
}
