/*
 * Bundles a FrameLayout frame, ten MaterialButtons, a plain divider View, two text views and a
 * ConstraintLayout row into one holder that cannot be changed. Nothing here inflates a layout or
 * looks up a view. Whoever builds the holder finds each view and passes it to the constructor,
 * which assigns the fields one to one.
 */
package app.camera.compat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ControlPanelBinding {
    public final FrameLayout frame;
    public final MaterialButton playButton;
    public final MaterialButton pauseButton;
    public final MaterialButton stopButton;
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    /**
     * Typed as plain View, so any view class fits here, and only View methods are available
     * without a cast.
     */
    public final View divider;
    public final MaterialButton shareButton;
    public final MaterialButton saveButton;
    public final MaterialButton deleteButton;
    public final MaterialButton editButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout controlRow;
    public final MaterialButton moreButton;

    /**
     * Ten parameters share the MaterialButton type, so swapping two of them still compiles and
     * binds the wrong buttons without any error. Callers must follow this exact order, which
     * matches the field order.
     */
    public ControlPanelBinding(FrameLayout frame,
                                MaterialButton playButton,
                                MaterialButton pauseButton,
                                MaterialButton stopButton,
                                MaterialButton nextButton,
                                MaterialButton prevButton,
                                View divider,
                                MaterialButton shareButton,
                                MaterialButton saveButton,
                                MaterialButton deleteButton,
                                MaterialButton editButton,
                                MaterialTextView titleText,
                                MaterialTextView subtitleText,
                                ConstraintLayout controlRow,
                                MaterialButton moreButton) {
        this.frame = frame;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.stopButton = stopButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.divider = divider;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.controlRow = controlRow;
        this.moreButton = moreButton;
    }
}
