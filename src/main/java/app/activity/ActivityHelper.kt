package app.activity

/**
 * The activity helper under the name the graph's ActivityHelperProvider builds it by
 * (MainActivityHelper); ComposeNavActivity reads it as app.helper.ActivityHelper.
 */
abstract class ActivityHelper : app.helper.ActivityHelper() {
    /** The app.core.HelperDependency the graph sets once the helper is built (ActivityHelperProvider). */
    @JvmField var helperDependency: Any? = null
}
