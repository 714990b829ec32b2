@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.ui

import app.matter2.ThreadCredentials

// What DeviceCallback's kinds read from the values they are handed, under the shrunk names they use.

/** The credentials' second field, the hex operational dataset (kind 1 logs it and hands it on as the network's name). */
internal val ThreadCredentials.b: String
    get() = operationalDataSet
