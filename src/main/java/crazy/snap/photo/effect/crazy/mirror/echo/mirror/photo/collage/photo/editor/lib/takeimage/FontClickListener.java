/*
 * Click handler for one FontAdapter row. It hands the TextView's tag, which is the font asset
 * path, as an Object to the adapter's current listener through onFontSelected.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;
	private final TextView textView;

	FontClickListener(FontAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;

	}

	@Override
	public void onClick(View v) {

		adapter.listener.onFontSelected(textView.getTag());
	}
}
