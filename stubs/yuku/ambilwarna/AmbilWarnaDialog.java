/* Stand-in for the AmbilWarna colour picker (served only as an AAR with its own resources): a small dialog
 * with hue, saturation and value bars over a preview of the colour. */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final float[] hsv = new float[3];
    private final View preview;

    public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Only the new colour is previewed; the library's dialog also shows the starting colour
        // beside it.
        preview = new View(context);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        float[] ranges = {360f, 1f, 1f};
        for (int i = 0; i < 3; i++) {
            final int channel = i;
            final float range = ranges[i];
            SeekBar bar = new SeekBar(context);
            bar.setMax(100);
            bar.setProgress(Math.round(hsv[i] * 100 / range));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    hsv[channel] = progress * range / 100;
                    preview.setBackgroundColor(Color.HSVToColor(hsv));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        preview.setBackgroundColor(Color.HSVToColor(hsv));
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this, Color.HSVToColor(hsv)))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    /**
     * Only show is offered; the library also hands out the underlying dialog through getDialog.
     */
    public void show() {
        dialog.show();
    }
}
