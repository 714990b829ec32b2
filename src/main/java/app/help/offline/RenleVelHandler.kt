package app.help.offline

/**
 * What the offline help screen calls on its host: the contact button at the bottom of the screen
 * (ContactScreen's onContact).
 */
interface RenleVelHandler {
    fun onContact()
}
