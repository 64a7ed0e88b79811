package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * TabOneAdapter and TabThreeAdapter both report selections through this one interface.
 */
public interface StickerSelectListener {
	void onFontSelected(Object tag);

	void onColorSelected(int id);

	void onStickerSelected(int id);
}
