package com.selravik.system2.screen

import app.helper.ActivityHelper
import app.screen.state.ScreenAction

/**
 * What ComposeNavActivity reads of its start through its injected helper: the route it was started
 * for (the "GRAPH_ROUTE" extra, ScreenAction kind 0), which its "_start" destination goes on to
 * (NameSubmitCoroutine) and its content is keyed by.
 */
fun ComposeNavViewModel(activityHelper: ActivityHelper): String =
    ScreenAction(activityHelper.activity, 0).invoke() as String
