/*
 * Applies the color chosen in the AmbilWarna dialog to the text input's text, and cancelling keeps
 * the current color. Unlike the background listener, it records the color in no activity field.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final PCPE_ACT_1_13 activity;

        TextColorListener(PCPE_ACT_1_13 collageEditor) {
                activity = collageEditor;
        }

        @Override
        public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                activity.textInput.setTextColor(color);
        }
}
