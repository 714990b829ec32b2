/*
 * Holds a product reference together with its Matter QR codes.
 */
package app.settings.screen

data class IkeaQrCode(
    val productReference :String ,
    val matterCodes : ArrayList<MatterQrCode>
)
