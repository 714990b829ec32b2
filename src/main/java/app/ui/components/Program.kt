package app.ui.components

/** The membership program a member card belongs to (MemberCardStyleParams); its colours follow it. */
enum class Program {
    Family,
}
