package dimens

/** The slider's track line, in dp. */
object TrackDimens {
    const val strokeWidth: Float = 4f
}

/** The value bubble drawn over the slider, in dp. */
object BubbleDimens {
    const val padding: Float = 8f
    const val cornerRadius: Float = 8f
}
