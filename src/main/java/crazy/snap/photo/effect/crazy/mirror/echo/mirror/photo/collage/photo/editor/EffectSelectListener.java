/*
 * Single callback passing the position of the tapped tool entry.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/** Hears which entry of the tool list was tapped. */
public interface EffectSelectListener {
    void onEffectSelected(int position);
}
