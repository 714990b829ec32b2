package devicesadd

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination

/**
 * The switch table of the add-product flow's dialog result check (ActionDispatcher2 kind 11, the product
 * type screen's result listener): indexed by NextDialogDestination ordinal, 1 for the destination that
 * ends the flow (EXIT_ACTIVITY), 0 for every other.
 */
object NextDialogDestinationMappings {
    @JvmField
    val `$SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination`: IntArray =
        IntArray(NextDialogDestination.values().size).also { it[NextDialogDestination.EXIT_ACTIVITY.ordinal] = 1 }
}
