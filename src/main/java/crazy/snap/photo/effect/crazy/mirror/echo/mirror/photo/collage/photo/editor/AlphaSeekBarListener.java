/*
 * Sets the seek bar's progress as the alpha of the text input's background, keeping the red, green
 * and blue of the activity's backgroundColor.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final PCPE_ACT_1_13 activity;

    AlphaSeekBarListener(PCPE_ACT_1_13 parent)
    {
        activity = parent;
    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
        // Progress is used directly as alpha, so the bar's range must stay within 0 to 255. For
        // example, a red backgroundColor with progress 128 gives a half-transparent red.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
