/*
 * An AppConfigurator value that carries a device id and a speaker group number.
 */
package app.rotary

data class ConnectWithSpeakers(
    val deviceId: String,
    val group: Int
) : AppConfigurator()
