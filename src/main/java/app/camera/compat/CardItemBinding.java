/*
 * Holds direct references to the five views of one card item so callers can skip repeated lookups.
 * The static bind method takes a view that is already inflated and treats it as the card. It finds
 * the button, the thumbnail and the two text views beneath it. The constructor stores whatever it
 * is given.
 */
package app.camera.compat;

import android.view.View;
import com.selravik.system2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding {
    public final MaterialCardView card;
    public final MaterialButton actionButton;
    public final ShapeableImageView thumbnail;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public CardItemBinding(MaterialCardView card,
                            MaterialButton actionButton,
                            ShapeableImageView thumbnail,
                            MaterialTextView titleText,
                            MaterialTextView subtitleText) {
        this.card = card;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Binds the views of an inflated card_item layout; its root is the card. */
    public static CardItemBinding bind(View view) {
        // The root cast throws ClassCastException unless the view is a MaterialCardView. The child
        // lookups are not null-checked, so an absent id leaves that field null instead of
        // throwing.
        return new CardItemBinding(
                (MaterialCardView) view,
                view.findViewById(R.id.action_button),
                view.findViewById(R.id.thumbnail),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text));
    }
}
