package app.device

/*
 * The app's module classes (the instances AppComponent is built from: IkeaApplication's component factory and
 * AdapterHolder.createRepositories list them in the same order) under the other names their callers give them.
 */

/** AppComponent's first and eighth module; hasAnyDeviceOn. */
typealias ParamProvider = DeviceIconResolver

/** The same module where DeviceStateHelper asks whether any light is on. */
typealias HubDiscovery = DeviceIconResolver

/** AppComponent's third and ninth module. */
typealias ServiceProvider = DeviceHelper

/** AppComponent's fourth and tenth module; device-set members and the fan mode. */
typealias DeviceProvider = AppHelper

/** The same module where DeviceStateHelper gathers device-set members and the fan mode. */
typealias SceneDeviceCache = AppHelper

/** The same module where MDnsParser gathers device-set members (selectDevices); MDnsParser's owner module, as AppHelper owns DeviceUtils2. */
typealias DeviceSelection = AppHelper

/** AppComponent's fifth module; a device list's fallback icon (getDeviceIconRes). */
typealias SourceProvider = MDnsParser

/** The same module where AppHelper reads a device list's fallback icon. */
typealias DeviceSource = MDnsParser

/** AppComponent's sixth module, where DeviceStateHelper tells controllable devices apart (isControllable). */
typealias DeviceControlProvider = DeviceUtils2

/** AppComponent's seventh module. */
typealias ConfigProvider = DeviceStateHelper

/** AppComponent's third module (findColorSwatch over lights), where DeviceStateHelper's kind-21 constructor names a light control provider. */
typealias LightControlProvider = DeviceHelper
