package effects

/** How a control answers a press: it shrinks to [pressedScale] of its size while held (widgets.IconToggle). */
class PressEffect(val pressedScale: Float = 0.9f)
