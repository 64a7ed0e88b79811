/*
 * Process-wide static state shared between screens; both fields are null until some code assigns
 * them.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Fragment;

/**
 * The 3-D shape mirror in use: its code, "1" to "20" (odd codes show ShapeMirrorFragment, even
 * ones ShapeOverlayFragment), and the fragment that shows it.
 */
public class MirrorShapeSettings {
    public static String selectedShape;
    public static Fragment activeFragment;
}
