/*
 * Click handler that forwards the tag object stored on its TextView to the adapter's listener as
 * the chosen font.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

	final TabThreeAdapter adapter;
	private final TextView textView;

	FontClickListener(TabThreeAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onFontSelected(textView.getTag());
	}
}
