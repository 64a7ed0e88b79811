/*
 * One callback type serves the font, text-colour and background-colour lists;
 * TextColorSwatchClickListener calls onColorSelected with a swatch's view id.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * The text dialog's lists report their choices through this one interface: a font's asset path, a
 * text colour and a background colour.
 */
public interface TextStyleSelectListener {
	void onFontSelected(Object fontPath);

	void onColorSelected(int color);

	void onBackgroundColorSelected(int color);
}
