/*
 * Full-screen, non-cancelable busy dialog that plays a frame animation. Constructing it shows it
 * at once, and dismiss stops the animation and then hides it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.magicphoto.effects.R;

public class LoadingDialog {

	private Activity activity;
	private Dialog dialog;
	AnimationDrawable frameAnimation;

	public LoadingDialog(Activity activity) {
		this.activity = activity;
		showDialog();
	}

	@SuppressLint("InflateParams")
	private void showDialog() {

		dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.pcpe_act_file_36, null));
		// Because it is not cancelable, the back key cannot close it, so the owner must call
		// dismiss.
		dialog.setCancelable(false);
		ImageView imgProcess;

		imgProcess = (ImageView) dialog.findViewById(R.id.img_process);

		Drawable frameAnimationDrawable = imgProcess.getDrawable();
		// The img_process ImageView in the layout must hold an AnimationDrawable, or this cast
		// fails.
		frameAnimation =     (AnimationDrawable) frameAnimationDrawable;    
		frameAnimation.setCallback(imgProcess);    
		// setVisible(true, true) resets the animation to its first frame before start runs.
		frameAnimation.setVisible(true,true);    


		frameAnimation.start();   
		
		dialog.show();

	}




	/** Shows the message under the animation. */
	public void setMessage(String message) {
		((TextView) dialog.findViewById(R.id.txt_process)).setText(message);
	}

	/** Shows the dialog again after dismiss; it is already showing once built. */
	public void show() {
		dialog.show();
	}

	/**
	 * show can display the dialog again afterwards, but it does not restart the stopped animation.
	 */
	public void dismiss() {
		if(frameAnimation!=null ){
			frameAnimation.stop();
		}
		dialog.dismiss();
	}
}
