package app.activity

/**
 * The activity helper under the name the graph's ActivityHelperProvider builds it by
 * (MainActivityHelper); ComposeNavActivity reads it as app.helper.ActivityHelper.
 */
abstract class ActivityHelper : app.helper.ActivityHelper()
