/*
 * Click handler on ShareActivity that picks the saved image file, turns it into a Uri and opens a
 * share chooser with the image and a promotional text. Failures in the inner send step are only
 * logged. Failures before that step show a centered retry toast.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.AppConfig;

import java.io.File;

/**
 * Shares the saved image with ACTION_SEND. When shareMode is 1, the path is
 * ShareActivity.savedImagePath. Any other value builds DCIM/folderName/fileName.png under
 * external storage.
 */
class ShareClickListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareClickListener(final ShareActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		try {
			File path = null;
			if(AppConfig.shareMode==1){
			  // new File throws NullPointerException when savedImagePath is null, and the outer
			  // catch turns that into the toast.
			  path = new File(ShareActivity.savedImagePath);
			}else{
			path = new File(Environment.getExternalStorageDirectory()+"/DCIM/"+AppConfig.folderName+"/"+AppConfig.fileName+".png");
			}
			try{
		        Intent share = new Intent();
		        share.setAction(Intent.ACTION_SEND);

		        // Anything thrown from here through startActivity is caught by the inner catch and
		        // only logged, so the user sees no toast.
		        Uri shareUri = ShareActivity.getImageUri(activity.getApplicationContext(), path);

		        share.setType("image/*");
		        // The text names the app and adds a store listing address built from the package
		        // name.
		        share.putExtra(Intent.EXTRA_TEXT," Created By : "+activity.getResources().getString(R.string.app_name)+"\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName());
		        share.putExtra(Intent.EXTRA_STREAM, shareUri);

		        Intent chooser = Intent.createChooser(share, "Share image using");
		        activity.startActivity(chooser);

		}catch(Exception e){
		    Log.i("Exception", e.getMessage());
			}
			
			}catch(Exception e){
			

				Toast toast = Toast.makeText(activity, "Please try again...",
						Toast.LENGTH_LONG);
				toast.setGravity(
						Gravity.CENTER,
						toast.getXOffset() / 2,
						toast.getYOffset() / 2);
				toast.show();

			}
			
		
	}
}
