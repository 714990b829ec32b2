/*
 * Four states for a save: not started, in progress, succeeded or failed.
 */
package com.selravik.system2.screen.dashboard.scenes.endtrigger

enum class SaveState {
    IDLE,
    SAVING,
    SUCCESS,
    FAILURE,
}
