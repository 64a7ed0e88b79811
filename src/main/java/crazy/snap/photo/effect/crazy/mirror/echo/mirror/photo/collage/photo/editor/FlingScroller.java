/*
 * A plain OverScroller for a PCPE_ACT_60 pane; it is built from the context alone and adds no
 * behaviour.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.widget.OverScroller;

/** The scroller that runs a pane's fling. */
class FlingScroller extends OverScroller {
    FlingScroller(PCPE_ACT_60 view, Context context) {
        super(context);
    }
}
