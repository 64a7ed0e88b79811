/*
 * Callback that TouchTransformListener runs with the touched view after every touch event.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

public interface OnTransformListener {
    void onTransform(View view);
}
