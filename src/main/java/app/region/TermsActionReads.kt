package app.region

import app.welneRia.ShapeOption
import app.welneRia.WelneRiaEvent
import app.welneRia.WelneRiaViewModel

/**
 * The sound remote screen's two events under the two ShapeOption instances its button references
 * (TermsActionReference kinds 27 and the last) send: [ShapeOption.first] closes the screen (Dismiss, as
 * its onBack), [ShapeOption.second] opens the speaker maker's app (GoToSonos), in the events' order.
 */
internal fun WelneRiaViewModel.sendEvent(option: ShapeOption) =
    sendEvent(if (option === ShapeOption.first) WelneRiaEvent.Dismiss else WelneRiaEvent.GoToSonos)
