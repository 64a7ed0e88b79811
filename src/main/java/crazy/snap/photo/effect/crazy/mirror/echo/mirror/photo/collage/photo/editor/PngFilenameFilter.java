/*
 * Accepts file names ending in .png regardless of case. The directory argument and the stored
 * activity are never consulted.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter
    implements FilenameFilter
{

    final PCPE_ACT_1_15 activity;

    PngFilenameFilter(PCPE_ACT_1_15 parent)
    {
        activity = parent;
    }

    @SuppressLint("DefaultLocale")
    public boolean accept(File file, String name)
    {
        // toLowerCase uses the default locale, which is what the suppressed lint check warns
        // about. For example, both Photo.PNG and a.png are accepted.
        return name.toLowerCase().endsWith(".png");
    }
}
