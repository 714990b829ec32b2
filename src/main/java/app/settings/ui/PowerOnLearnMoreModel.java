/*
 * Immutable value made of three ints (title, description, subtext) and a list, with equals,
 * hashCode and toString all based on those four fields. Two models are equal when the three ints
 * match and the lists are equal by List.equals.
 */
package app.settings.ui;

import app.core.HashHelper;
import java.util.List;

public final class PowerOnLearnMoreModel {

    public final int description;
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final List lists;
    public final int subtext;
    public final int title;

    /**
     * The constructor takes the list first, then title, description and subtext, unlike the field
     * order equals and toString use.
     */
    public PowerOnLearnMoreModel(List lists, int title, int description, int subtext) {
        this.title = title;
        this.description = description;
        this.subtext = subtext;
        this.lists = lists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerOnLearnMoreModel)) {
            return false;
        }
        PowerOnLearnMoreModel powerOnLearnMoreModel = (PowerOnLearnMoreModel) other;
        // The ints are compared first, so the list comparison runs only when all three match.
        if (this.title != powerOnLearnMoreModel.title) {
            return false;
        }
        if (this.description != powerOnLearnMoreModel.description) {
            return false;
        }
        if (this.subtext != powerOnLearnMoreModel.subtext) {
            return false;
        }
        return this.lists.equals(powerOnLearnMoreModel.lists);
    }

    @Override
    public final int hashCode() {
        // Starts from title times 31 and folds description and subtext through
        // HashHelper.combineHash with multiplier 31, then adds the list's hash. Models equal by
        // equals therefore hash equally.
        return this.lists.hashCode() + HashHelper.combineHash(this.subtext, HashHelper.combineHash(this.description, Integer.hashCode(this.title) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PowerOnLearnMoreModel(title=");
        int title = this.title;
        sb.append(title);
        sb.append(", description=");
        int description = this.description;
        sb.append(description);
        sb.append(", subtext=");
        int subtext = this.subtext;
        sb.append(subtext);
        sb.append(", lists=");
        List list = this.lists;
        // HashHelper.appendValue adds the list and the closing text and returns the finished
        // string.
        return HashHelper.appendValue(sb, list, ")");
    }
}
