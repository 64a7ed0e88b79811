/*
 * Declares the same three callbacks as TextStyleSelectListener, here in the takeimage package.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

/** Hears the text screen's choices: a font's asset path, a text colour, a background colour. */
public interface SelectionListener {
	void onFontSelected(Object fontPath);

	void onColorSelected(int color);

	void onBackgroundColorSelected(int color);
}
