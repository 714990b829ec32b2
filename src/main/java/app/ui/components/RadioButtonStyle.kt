package app.ui.components

/** A radio button is drawn in a surface style: Subtle (muted colours) or Emphasised (accent colours). */
typealias RadioButtonStyle = SurfaceStyle
