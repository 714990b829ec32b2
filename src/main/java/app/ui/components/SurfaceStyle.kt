package app.ui.components

/**
 * How strongly a control stands out from the surface it sits on: Emphasised draws it in the
 * accent colours, Subtle in the muted ones.
 */
enum class SurfaceStyle {
    Subtle,
    Emphasised,
}
