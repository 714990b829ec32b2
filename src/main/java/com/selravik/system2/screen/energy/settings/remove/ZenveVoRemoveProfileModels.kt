package com.selravik.system2.screen.energy.settings.remove

object ZenveVoRemoveProfileModels {
    /**
     * Where the remove-profile web page stands: not launched yet, asked for (the screen opens it
     * and moves on to Launched), open, and closed again.
     */
    enum class WebViewLaunchState {
        NotLaunched,
        ToBeLaunched,
        Launched,
        Disposed
    }
}
