package app.device.model

/**
 * A battery-powered remote or button: a single shortcut button, a dual one or a two-half switch (SelectShortcutSuspend
 * switches over the three).
 */
sealed interface BatteryProductItem : ProductItem, BatteryDevice {
   override val batteryLevel: Int
}
