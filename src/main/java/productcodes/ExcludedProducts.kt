package productcodes

/**
 * Product codes of the controllers and sensors that link no devices of their own, so their rows
 * show no linked devices (DeviceUtils2.isControllable): the door/window sensor and the water leak
 * sensor, which only start scenes.
 */
object ExcludedProducts {
    val codes: Set<String> = setOf("E2013", "E2202")
}
