package metrics

/** The home sheet's measures in dp (ComposeUtils.sheetContent): its collapse toolbar is [toolbarHeight] high. */
object SheetMetrics {
    const val toolbarHeight: Float = 56f
}
