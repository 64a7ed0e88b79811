/*
 * Opens a custom confirmation dialog over PCPE_ACT_65 and wires its yes and no buttons to
 * ConfirmDeleteListener and CancelDeleteListener. Both listeners receive the dialog that was
 * created, so either one can dismiss it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.magicphoto.effects.R;

class DeleteClickListener implements View.OnClickListener {
	final PCPE_ACT_65 activity;

	DeleteClickListener(PCPE_ACT_65 activity) {
		this.activity = activity;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View dialogView = activity.getLayoutInflater().inflate(R.layout.pcpe_act_file_15, null, false);
		builder.setView(dialogView);

		Button yesButton = (Button)dialogView.findViewById(R.id.dialog_btn_yes);
		Button noButton = (Button)dialogView.findViewById(R.id.dialog_btn_no);

		AlertDialog theDialog = builder.create();
		theDialog.show();

		// The buttons belong to the inflated view, which the dialog shows, so attaching their
		// listeners after show() still takes effect before any click.
		yesButton.setOnClickListener(new ConfirmDeleteListener(this, theDialog));
		noButton.setOnClickListener(new CancelDeleteListener(this, theDialog));
	}
}
