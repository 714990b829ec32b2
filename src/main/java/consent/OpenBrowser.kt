/*
 * Event carrying an intent that the screen starts if an activity resolves it.
 */
package consent

import android.content.Intent

data class OpenBrowser(val intent: Intent) : ConsentEvent
