package app.ui.components

/**
 * A pill's (chip's) look for one size: its state [colors] and its [sizes] (height, padding, label
 * size); built by [SceneStyles.sizeLayoutFor], read by the chips (app.ui2.ComposeHelpers).
 */
class PillStyle(val colors: ButtonColors, val sizes: ComponentSizes)
