package app.ui.compose5

/** A log level, as toLevelCode numbers it: VERBOSE 1 to WARN 4; ERROR falls back to 1. */
enum class LevelCode {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
