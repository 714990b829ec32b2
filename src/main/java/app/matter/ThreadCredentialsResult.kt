/*
 * Pairs a hub Thread config with the dataset hex string its callers pass, as a ScreenState2.
 */
package app.matter

import app.matter2.ThreadCredentials

class ThreadCredentialsResult(
    val credentials: ThreadCredentials,
    val threadNetworkName: String?
) : ScreenState2
