/*
 * Holds a single ComposableLambdaImpl around SceneScreenPreview, built once when the class loads
 * and shared by every use.
 */
package app.estimate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SceneScreenPreviewCache {
    public static final ComposableLambdaImpl previewContent = new ComposableLambdaImpl(1260062601, false, SceneScreenPreview.INSTANCE);
}
