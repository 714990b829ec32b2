/*
 * An AppConfigurator value that carries a device id and a light group number.
 */
package app.rotary

data class ConnectWithLights(
    val deviceId: String,
    val group: Int
) : AppConfigurator()
