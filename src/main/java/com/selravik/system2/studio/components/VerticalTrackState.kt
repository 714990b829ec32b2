package com.selravik.system2.studio.components

/**
 * Whether a vertical track (the slider of a dimmable control) is switched on: an OFF track is drawn
 * inactive at its narrow width and takes no drags; an ON track is drawn at its wide width and
 * follows the pointer.
 */
enum class VerticalTrackState {
    ON,
    OFF,
}
