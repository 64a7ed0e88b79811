/*
 * Hosts GalleryPicker in a plain layout and, once it reports a path, returns that path to the
 * caller with RESULT_OK and closes. When the caller set the "cropDialog" extra, the picture is
 * also decoded against the screen size into AppConfig.croppedBitmap before returning. The caller
 * can then take the bitmap from there without decoding it again.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.AppConfig;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.BitmapLoader;

/**
 * Picks a picture from the gallery and returns its path under resultKey. With the extra
 * "cropDialog" the picture also goes to AppConfig.croppedBitmap.
 */
public class PCPE_ACT_68 extends Activity implements PathSelectListener {
	/**
	 * Protected, so a subclass can return the path under another extra key.
	 */
	protected String resultKey = "path";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_picker);
		new GalleryPicker(this, (LinearLayout) findViewById(R.id.lin_gallery), this);
	}

	@Override
	public void onPathSelected(String path) {
		if (getIntent().getBooleanExtra("cropDialog", false)) {
			Point size = new Point();
			getWindowManager().getDefaultDisplay().getSize(size);
			// This runs before setResult and finish, so the bitmap is in place when the caller's
			// result arrives.
			AppConfig.croppedBitmap = BitmapLoader.decodeSampled(path, size);
		}
		setResult(RESULT_OK, new Intent().putExtra(resultKey, path));
		finish();
	}
}
