package yg

/** ComposeNavActivity.componentState: the activity helper the graph injects. */
typealias g_2 = app.helper.ActivityHelper
