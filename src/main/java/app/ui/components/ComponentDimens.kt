package app.ui.components

/** Side lengths (in dp, as [ComponentSizes] holds them) of the square small, medium and large icon buttons. */
object ComponentDimens {
    const val small: Float = 32f
    const val medium: Float = 40f
    const val large: Float = 48f
}
