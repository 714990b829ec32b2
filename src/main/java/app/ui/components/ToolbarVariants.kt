package app.ui.components

import app.ui2.UpdateComponents

/**
 * The variant the media viewer's toolbar buttons are drawn with (compose2.ToolbarButton.variant: the components
 * object; app/injection ComposeLambda kinds 20 to 27).
 */
val image_dependencies: UpdateComponents
    get() = UpdateComponents
