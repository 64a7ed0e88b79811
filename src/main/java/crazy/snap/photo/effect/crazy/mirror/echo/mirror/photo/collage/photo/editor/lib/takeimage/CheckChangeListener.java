/*
 * Records a checkbox's new state in the adapter's checkedStates map, keyed by the row position
 * stored in the button's tag.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CheckableImageAdapter adapter;

	CheckChangeListener(CheckableImageAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag must hold an Integer; a null tag fails on unboxing and any other type fails on
		// the cast.
		int _position=(Integer)buttonView.getTag();
		adapter.checkedStates.put(_position, isChecked);
	}
}
