/*
 * Holds typed references to the rows, dividers, buttons, texts, icons, toggle and Compose hosts of
 * one screen, so screen code can reach each of them without repeated lookups. The holder has no
 * factory of its own. Callers find the views and pass them all to the one constructor, which
 * stores them in public final fields. No method reads or writes view state, so all behaviour lives
 * in the code that owns the screen.
 */
package app.camera.compat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * All 52 fields are public and final, so each reference is fixed for the holder's lifetime. The
 * views themselves can still change. A layout that is inflated again needs a new holder.
 */
public final class DetailScreenBinding {
    /**
     * Thirteen fields are ConstraintLayout containers and sixteen are plain View fields. The plain
     * ones expose only View methods, such as visibility, without a cast.
     */
    public final ConstraintLayout container;
    public final View divider;
    public final ConstraintLayout row;
    public final View separator;
    public final MaterialButton actionButton;
    public final ConstraintLayout section;
    public final View sectionDivider;
    /**
     * The only LinearLayout here. This holder does not track children added to it at run time.
     */
    public final LinearLayout list;
    public final ConstraintLayout item;
    public final View itemDivider;
    public final MaterialTextView title;
    public final AppCompatImageView icon;
    public final MaterialTextView subtitle;
    public final ConstraintLayout card;
    /**
     * The switch keeps its checked state in the view itself. The holder keeps only the reference,
     * so reading that state or listening for changes goes through toggle directly.
     */
    public final SwitchMaterial toggle;
    public final ConstraintLayout panel;
    public final MaterialTextView label;
    public final MaterialTextView value;
    public final MaterialTextView hint;
    public final ConstraintLayout footer;
    public final View footerDivider;
    public final View topDivider;
    public final MaterialButton secondaryButton;
    public final MaterialTextView caption;
    public final ConstraintLayout block;
    public final View blockDivider;
    public final MaterialButton confirmButton;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout extraRow;
    public final View extraDivider;
    /**
     * One of two ComposeView hosts. Its content must be set on the view itself, since this holder
     * has no method for it.
     */
    public final ComposeView composeHost;
    public final View composeDivider;
    public final AppCompatImageView badgeIcon;
    public final MaterialTextView badgeText;
    public final ConstraintLayout badgeRow;
    public final View badgeDivider;
    public final MaterialTextView detailText;
    public final ConstraintLayout detailRow;
    public final View detailDivider;
    public final View bottomDivider;
    public final MaterialButton cancelButton;
    public final ConstraintLayout bottomRow;
    public final View bottomSeparator;
    /**
     * A second ComposeView, separate from composeHost; each one is set up on its own.
     */
    public final ComposeView bottomComposeHost;
    public final View bottomLine;
    public final AppCompatImageView chevronIcon;
    public final MaterialTextView chevronText;
    public final ConstraintLayout tailRow;
    public final View tailDivider;
    public final MaterialTextView tailTitle;
    public final View tailSeparator;
    public final MaterialTextView tailLabel;

    /**
     * Fifty-three parameters include runs of the same type, such as footerDivider beside
     * topDivider, or label, value and hint together. An argument in the wrong slot therefore
     * compiles and binds the wrong view, so callers must keep this exact order. No argument is
     * null-checked, so a view that is not found becomes a null field that fails only when it is
     * used.
     */
    public DetailScreenBinding(NestedScrollView scrollRoot,
                                ConstraintLayout container,
                                View divider,
                                ConstraintLayout row,
                                View separator,
                                MaterialButton actionButton,
                                ConstraintLayout section,
                                View sectionDivider,
                                LinearLayout list,
                                ConstraintLayout item,
                                View itemDivider,
                                MaterialTextView title,
                                AppCompatImageView icon,
                                MaterialTextView subtitle,
                                ConstraintLayout card,
                                SwitchMaterial toggle,
                                ConstraintLayout panel,
                                MaterialTextView label,
                                MaterialTextView value,
                                MaterialTextView hint,
                                ConstraintLayout footer,
                                View footerDivider,
                                View topDivider,
                                MaterialButton secondaryButton,
                                MaterialTextView caption,
                                ConstraintLayout block,
                                View blockDivider,
                                MaterialButton confirmButton,
                                AppCompatImageView arrowIcon,
                                ConstraintLayout extraRow,
                                View extraDivider,
                                ComposeView composeHost,
                                View composeDivider,
                                AppCompatImageView badgeIcon,
                                MaterialTextView badgeText,
                                ConstraintLayout badgeRow,
                                View badgeDivider,
                                MaterialTextView detailText,
                                ConstraintLayout detailRow,
                                View detailDivider,
                                View bottomDivider,
                                MaterialButton cancelButton,
                                ConstraintLayout bottomRow,
                                View bottomSeparator,
                                ComposeView bottomComposeHost,
                                View bottomLine,
                                AppCompatImageView chevronIcon,
                                MaterialTextView chevronText,
                                ConstraintLayout tailRow,
                                View tailDivider,
                                MaterialTextView tailTitle,
                                View tailSeparator,
                                MaterialTextView tailLabel) {
        // Each assignment matches its parameter in order. When adding a view, add the field, the
        // parameter and this line at matching positions.
        this.container = container;
        this.divider = divider;
        this.row = row;
        this.separator = separator;
        this.actionButton = actionButton;
        this.section = section;
        this.sectionDivider = sectionDivider;
        this.list = list;
        this.item = item;
        this.itemDivider = itemDivider;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.card = card;
        this.toggle = toggle;
        this.panel = panel;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.footer = footer;
        this.footerDivider = footerDivider;
        this.topDivider = topDivider;
        this.secondaryButton = secondaryButton;
        this.caption = caption;
        this.block = block;
        this.blockDivider = blockDivider;
        this.confirmButton = confirmButton;
        this.arrowIcon = arrowIcon;
        this.extraRow = extraRow;
        this.extraDivider = extraDivider;
        this.composeHost = composeHost;
        this.composeDivider = composeDivider;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.badgeRow = badgeRow;
        this.badgeDivider = badgeDivider;
        this.detailText = detailText;
        this.detailRow = detailRow;
        this.detailDivider = detailDivider;
        this.bottomDivider = bottomDivider;
        this.cancelButton = cancelButton;
        this.bottomRow = bottomRow;
        this.bottomSeparator = bottomSeparator;
        this.bottomComposeHost = bottomComposeHost;
        this.bottomLine = bottomLine;
        this.chevronIcon = chevronIcon;
        this.chevronText = chevronText;
        this.tailRow = tailRow;
        this.tailDivider = tailDivider;
        this.tailTitle = tailTitle;
        this.tailSeparator = tailSeparator;
        this.tailLabel = tailLabel;
    }
}
