/*
 * Immutable pair of int icon and label with value equality: two steps are equal only when both
 * ints match.
 */
package app.settings.ui;

import app.core.HashHelper;

public final class PowerOnLearnMoreStep {

    public final int icon;
    public final int label;

    public PowerOnLearnMoreStep(int icon, int label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerOnLearnMoreStep)) {
            return false;
        }
        PowerOnLearnMoreStep powerOnLearnMoreStep = (PowerOnLearnMoreStep) other;
        if (this.icon != powerOnLearnMoreStep.icon) {
            return false;
        }
        return this.label == powerOnLearnMoreStep.label;
    }

    @Override
    public final int hashCode() {
        // The hash is label plus 31 times icon. For icon 2 and label 5 this gives 5 + 62 = 67, and
        // swapping them gives 2 + 155 = 157.
        return Integer.hashCode(this.label) + (Integer.hashCode(this.icon) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PowerOnLearnMoreStep(icon=");
        int icon = this.icon;
        sb.append(icon);
        sb.append(", label=");
        int label = this.label;
        // HashHelper.appendInt adds the label and the closing text and returns the finished
        // string.
        return HashHelper.appendInt(sb, label, ")");
    }
}
