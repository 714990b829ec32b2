/*
 * Holds the views of an item laid out in a NestedScrollView: a Lottie animation, texts, icons, a
 * card, an image and an ExoPlayer StyledPlayerView. The two-argument inflate builds it without
 * attaching it to parent. That form throws on the first required child it cannot find and passes
 * the views to the first constructor. The two other constructors fill the same fields from
 * different view classes.
 */
package app.camera.compat;

import app.ui2.NavHelpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PlayerItemBinding {
    /**
     * Eight of the ten fields are plain View because the constructors pass different classes into
     * the same slot. Only actionButton and infoIcon keep a specific type. Callers must cast
     * according to which constructor built the holder.
     */
    public final View scrollRoot;
    public final View animation;
    public final View titleText;
    public final View closeIcon;
    public final MaterialButton actionButton;
    public final AppCompatImageView infoIcon;
    public final View card;
    public final View image;
    public final View subtitleText;
    public final View player;

    /**
     * The constructor that inflate uses. Its parameter types match what the lookups in inflate
     * produce, with the NestedScrollView root first.
     */
    public PlayerItemBinding(NestedScrollView scrollRoot,
                             LottieAnimationView animation,
                             TextView titleText,
                             AppCompatImageView closeIcon,
                             MaterialButton actionButton,
                             AppCompatImageView infoIcon,
                             MaterialCardView card,
                             AppCompatImageView image,
                             TextView subtitleText,
                             StyledPlayerView player) {
        this.scrollRoot = scrollRoot;
        this.animation = animation;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.infoIcon = infoIcon;
        this.card = card;
        this.image = image;
        this.subtitleText = subtitleText;
        this.player = player;
    }

    /**
     * Here scrollRoot, titleText and closeIcon hold MaterialButtons, while card and player hold
     * MaterialTextViews. The LottieAnimationView passed as infoIcon fits that field's
     * AppCompatImageView type. Field names do not fix the view class, so code that reads these
     * fields must know which constructor ran.
     */
    public PlayerItemBinding(ConstraintLayout layout,
                             LottieAnimationView animation,
                             MaterialButton actionButton,
                             MaterialButton scrollRoot,
                             MaterialButton titleText,
                             ImageView subtitleText,
                             MaterialButton closeIcon,
                             LottieAnimationView infoIcon,
                             ImageView image,
                             MaterialTextView card,
                             MaterialTextView player) {
        this.animation = animation;
        this.actionButton = actionButton;
        this.scrollRoot = scrollRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.image = image;
        this.card = card;
        this.player = player;
    }

    /**
     * A third mapping. card is a MaterialCardView, scrollRoot a LinearLayout, titleText a
     * ConstraintLayout, subtitleText a ComposeView, and image and player are MaterialTextViews.
     * The parameter order differs from the field order, so match arguments by name.
     */
    public PlayerItemBinding(MaterialCardView card,
                             MaterialButton actionButton,
                             LinearLayout scrollRoot,
                             View animation,
                             AppCompatImageView closeIcon,
                             ConstraintLayout titleText,
                             ComposeView subtitleText,
                             AppCompatImageView infoIcon,
                             MaterialTextView image,
                             MaterialTextView player) {
        this.card = card;
        this.actionButton = actionButton;
        this.scrollRoot = scrollRoot;
        this.animation = animation;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoIcon = infoIcon;
        this.image = image;
        this.player = player;
    }

    /**
     * The three-argument inflate form (InstructionsAdapter): as {@link #inflate(LayoutInflater, ViewGroup)}, and the
     * root is added to parent when attachToParent is set.
     */
    public static PlayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands all inflation and checks to the two-argument form. That form never attaches the
        // root, so the root is added here at most once.
        PlayerItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. addView appends the root as
            // parent's last child.
            parent.addView(binding.scrollRoot);
        }
        return binding;
    }

    public static PlayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, LayoutInflater takes layout params from parent but does not add
        // the view. With a null parent, the root's layout_ attributes are ignored.
        View root = inflater.inflate(2131624017, parent, false);
        // Each lookup casts first and checks afterwards. Casting null is legal, so an absent view
        // reaches the check and throws NullPointerException naming the id's resource entry. A view
        // of the wrong class throws ClassCastException instead. Only the first absent id is
        // reported.
        LottieAnimationView animation = (LottieAnimationView) NavHelpers.findViewByIdRecursive(2131427455, root);
        if (animation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131427455)));
        }
        TextView titleText = (TextView) NavHelpers.findViewByIdRecursive(2131427658, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131427658)));
        }
        AppCompatImageView closeIcon = (AppCompatImageView) NavHelpers.findViewByIdRecursive(2131427894, root);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131427894)));
        }
        MaterialButton actionButton = (MaterialButton) NavHelpers.findViewByIdRecursive(2131428014, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428014)));
        }
        AppCompatImageView infoIcon = (AppCompatImageView) NavHelpers.findViewByIdRecursive(2131428097, root);
        if (infoIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428097)));
        }
        MaterialCardView card = (MaterialCardView) NavHelpers.findViewByIdRecursive(2131428100, root);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428100)));
        }
        AppCompatImageView image = (AppCompatImageView) NavHelpers.findViewByIdRecursive(2131428170, root);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428170)));
        }
        // The root is not looked up but cast directly, so the layout's root must be a
        // NestedScrollView. Otherwise ClassCastException is thrown here, after seven lookups have
        // already succeeded.
        NestedScrollView scrollRoot = (NestedScrollView) root;
        TextView subtitleText = (TextView) NavHelpers.findViewByIdRecursive(2131428395, root);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428395)));
        }
        StyledPlayerView player = (StyledPlayerView) NavHelpers.findViewByIdRecursive(2131428616, root);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428616)));
        }
        // The arguments follow the first constructor's parameter order, which differs from the
        // lookup order above.
        return new PlayerItemBinding(
                scrollRoot,
                animation,
                titleText,
                closeIcon,
                actionButton,
                infoIcon,
                card,
                image,
                subtitleText,
                player
        );
    }
}
