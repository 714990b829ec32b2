package app.estimate;

import S0.a_2;

public abstract class SceneScreenPreviewCache {
    /**
     * Built once as a static field. The preview reuses this instance.
     */
    public static final a_2 previewContent = new a_2(1260062601, SceneScreenPreview.INSTANCE, false);
}
