/*
 * On click, passes the activity's current bitmap to saveEdit, or shows a retry toast when there is
 * no bitmap.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.Toast;

class ApplyEditClickListener implements android.view.View.OnClickListener {
    final PCPE_ACT_1_13 activity;

    ApplyEditClickListener(PCPE_ACT_1_13 parent)
    {
        activity = parent;
    }

    public void onClick(View view)
    {
        try
        {
            // getCurrentBitmap is called twice, once to check and once to save. An exception from
            // either call is swallowed and nothing is shown.
            if (activity.getCurrentBitmap() != null)
            {
                activity.saveEdit(activity.getCurrentBitmap());
            } else
            {
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) { return; }
    }
}
