/*
 * Applies the color picked in the AmbilWarna dialog as the text input's background and records it
 * in the activity's backgroundColor. Cancelling keeps the previous color.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final PCPE_ACT_1_13 activity;

        BackgroundColorListener(PCPE_ACT_1_13 collageEditor) {
                activity = collageEditor;
        }

        @Override
        public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                // The field and the view are updated together so they hold the same color.
                activity.backgroundColor = color;
                activity.textInput.setBackgroundColor(color);
        }
}
