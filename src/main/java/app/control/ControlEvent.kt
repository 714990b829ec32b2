package app.control

/** What a device control screen sends; app.estimate.ScreenEventHandler kind 7 closes on CLOSE. */
enum class ControlEvent { CLOSE }
