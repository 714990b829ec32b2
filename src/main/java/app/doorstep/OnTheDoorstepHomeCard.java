/*
 * Immutable value describing one home-screen card: title and icon numbers, the action it triggers,
 * and the devices it dismisses. equals, hashCode and toString all use the same four fields, so two
 * cards built from equal parts compare equal and hash alike.
 */
package app.doorstep;

import actions.OnTheDoorstepHomeCardAction;

import app.core.HashHelper;

import java.util.List;

public final class OnTheDoorstepHomeCard {
    public final OnTheDoorstepHomeCardAction actionType;
    /**
     * Stored as Object though the constructor only accepts a List; equality defers to that list's
     * own equals.
     */
    public final Object devicesToDismiss;
    public final int iconRes;
    public final int titleRes;

    public OnTheDoorstepHomeCard(int titleRes, int iconRes, OnTheDoorstepHomeCardAction actionType, List devicesToDismiss) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.actionType = actionType;
        this.devicesToDismiss = devicesToDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTheDoorstepHomeCard)) {
            return false;
        }
        OnTheDoorstepHomeCard onTheDoorstepHomeCard = (OnTheDoorstepHomeCard) obj;
        // Ints are compared first, then actionType and devicesToDismiss, returning false at the
        // first mismatch; actionType and devicesToDismiss must be non-null on this card or the
        // equals calls throw.
        if (this.titleRes != onTheDoorstepHomeCard.titleRes) {
            return false;
        }
        if (this.iconRes != onTheDoorstepHomeCard.iconRes) {
            return false;
        }
        if (!this.actionType.equals(onTheDoorstepHomeCard.actionType)) {
            return false;
        }
        if (!this.devicesToDismiss.equals(onTheDoorstepHomeCard.devicesToDismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order titleRes, iconRes through HashHelper.combine, actionType,
        // devicesToDismiss, multiplying by 31 between steps; like equals it throws if actionType
        // or devicesToDismiss is null.
        int hashCode = Integer.hashCode(this.titleRes) * 31;
        return this.devicesToDismiss.hashCode() + ((this.actionType.hashCode() + HashHelper.combine(this.iconRes, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OnTheDoorstepHomeCard(titleRes=" + this.titleRes + ", iconRes=" + this.iconRes + ", actionType=" + this.actionType + ", devicesToDismiss=" + this.devicesToDismiss + ")";
    }
}
