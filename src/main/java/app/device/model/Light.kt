package app.device.model

import app.common.Controllable
import app.common.Toggleable
import app.icon.CustomIcon2
import app.scenes.DeviceStatus4

/**
 * A light or a set of lights: on/off, level, color and the color modes it supports, with the
 * motion sensors and remotes linked to it. features, settings, isReachable and isUpdating read
 * the same values under the names the screens use. Sealed: a light is a LightDevice or a LightDeviceSet.
 */
sealed interface Light : ProductSummary, ProductItem, Controllable, Toggleable, RemotesOwner {
   override val isOn: Boolean

   val lightLevel: LightLevel2

   val color: LightColor

   val supportedColorModes: Set<LightColor>

   val status: DeviceStatus4

   val customIcon: CustomIcon2?

   val motionSensors: List<ProductEntry>

   override val remotes: List<ProductEntry>

   val features: Set<LightColor> get() = supportedColorModes

   val settings: CustomIcon2? get() = customIcon

   /** The icon a light shows when it has no custom one: its product's icon (the light-group mapper's single light). */
   val defaultIcon: CustomIcon2 get() = productIcon

   override val isReachable: Boolean get() = reachable

   val isUpdating: Boolean get() = updating

   /** Only a light that reports a level can be dimmed. */
   val isDimmable: Boolean get() = lightLevel is LightLevelValue
}
