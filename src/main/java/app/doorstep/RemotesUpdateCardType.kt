package app.doorstep

import actions.OnTheDoorstepHomeCardAction
import com.selravik.system2.R

/** The card of the remotes whose update stopped on a low battery: it opens their list (the remotes' update list), first of the cards. */
object RemotesUpdateCardType : OnTheDoorstepHomeCardAction(R.drawable.ic_remotes, 0)
