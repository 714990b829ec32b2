/*
 * Groups one enum of six screen states, from Loading to Error.
 */
package com.selravik.system2.screen.dashboard.common.fenneto

class FenneToModels {

    enum class ScreenState {
        Loading,
        ShowTimeDialog,
        ShowColorModal,
        ShowRemoveMenu,
        Resumed,
        Error
    }
}
