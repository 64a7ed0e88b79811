/*
 * Implemented by the mirror editor, which sizes its frame from the chosen label.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/** Hears which entry of RatioAdapter.ratioLabels was tapped. */
public interface RatioSelectListener {
    void onRatioSelected(int index);
}
