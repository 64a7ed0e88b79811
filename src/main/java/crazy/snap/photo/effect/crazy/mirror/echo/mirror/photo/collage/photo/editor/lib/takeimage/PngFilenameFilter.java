/*
 * Accepts any file whose name ends in .png in any letter case, e.g. photo.PNG passes and photo.jpg
 * does not; the directory is not checked.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
	final PCPE_ACT_78 activity;

	PngFilenameFilter(PCPE_ACT_78 activity) {
		this.activity = activity;
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
