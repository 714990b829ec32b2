package app.device.model

/** A battery-powered remote or button. */
interface BatteryProductItem : ProductItem, BatteryDevice {
   override val batteryLevel: Int
}
