/*
 * A zero-argument callback whose kind field picks one of three actions, each reading its inputs
 * from the three untyped fields set by the constructor. Kind 0 passes a string and a circadian
 * preset to a two-argument function. Kind 1 stores a region in a Compose state and sends a state
 * update to the region view model. Any other kind routes a doorstep home card to one of two
 * one-argument callbacks, and every branch returns Unit.
 */
package app.devices.edit;

import com.selravik.system2.data.model.dto.region.UiRegion;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset;

import app.energy.appliances.StateUpdater;

import app.region3.RegionViewModel;

import app.doorstep.OnTheDoorstepHomeCard;
import app.doorstep.EmptyCardType;
import app.doorstep.BlindsCardType;
import app.doorstep.RemotesUpdateCardType;

import actions.OnTheDoorstepHomeCardAction;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionFactory implements Function0 {
    public final int kind;
    public final Object data;
    public final Object callback;
    public final Object target;

    /**
     * The runtime types of data, callback and target depend on kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public ActionFactory(Object data, Object callback, Object target, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CircadianPreset preset = (CircadianPreset) target;
                ((Function2) data).invoke((String) callback, preset);
                return Unit.INSTANCE;
            }
            case 1: {
                UiRegion region = (UiRegion) data;
                ((MutableState) target).setValue(region);
                ((RegionViewModel) callback).updateState(new StateUpdater(region, 16));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 and 1 lands here, so data must be an
                // OnTheDoorstepHomeCard.
                OnTheDoorstepHomeCard card = (OnTheDoorstepHomeCard) data;
                OnTheDoorstepHomeCardAction deviceKind = card.actionType;
                // An empty card dismisses its devices, the remotes' update card opens their list; the others open the doorstep screen, which lists them.
                if (deviceKind instanceof EmptyCardType) {
                    Object devices = card.devicesToDismiss;
                    ((Function1) callback).invoke(devices);
                } else if (deviceKind instanceof RemotesUpdateCardType) {
                    ((Function1) target).invoke(com.selravik.system2.R.id.remote_update_list_activity);
                } else {
                    // The fixed integer id is boxed and passed to the same target callback that
                    // the remotes branch uses.
                    Integer integer = 2131428047;
                    ((Function1) target).invoke(integer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
