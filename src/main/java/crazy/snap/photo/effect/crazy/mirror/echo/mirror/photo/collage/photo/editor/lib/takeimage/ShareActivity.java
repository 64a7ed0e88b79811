/*
 * Shows one picture chosen by AppConfig.shareMode, wires Share, More apps and Rate to their
 * listeners, and loads a native ad that ShareAdListener reveals. The viewer sets savedImagePath
 * and shareMode = 1 before starting this screen. Any other mode relies on AppConfig.folderName and
 * AppConfig.fileName naming the file just written. getImageUri is the helper for exposing a file
 * to other apps.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.AppConfig;

import java.io.File;

/**
 * Shows a saved picture with Share, More apps and Rate: in share mode 1 the creation at
 * savedImagePath, otherwise the picture just saved as DCIM/folderName/fileName.png.
 */
public class ShareActivity extends Activity {
	public static String savedImagePath;
	Ad nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_share);
		// Any mode other than 1 takes the saved-file path, so shareMode must be set before this
		// screen starts.
		String path = AppConfig.shareMode == 1 ? savedImagePath
				: Environment.getExternalStorageDirectory() + "/DCIM/" + AppConfig.folderName + "/" + AppConfig.fileName + ".png";
		((ImageView) findViewById(R.id.share_img)).setImageBitmap(BitmapFactory.decodeFile(path));
		findViewById(R.id.share_btn_share).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.share_btn_more).setOnClickListener(new StoreLinkClickListener(this));
		findViewById(R.id.share_btn_rate).setOnClickListener(new MarketClickListener(this));
		NativeAd ad = new NativeAd(this, "share_native");
		// nativeAd is stored before loadAd, so ShareAdListener's identity check recognises this
		// ad.
		nativeAd = ad;
		ad.setAdListener(new ShareAdListener(this));
		ad.loadAd();
	}

	/** Hands the file out to other apps through this app's file provider. */
	static Uri getImageUri(Context context, File file) {
		// The authority must match a FileProvider declared for this package, and the file must lie
		// under one of its configured paths; otherwise FileProvider throws
		// IllegalArgumentException.
		return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
	}

	void showNativeAd(Ad ad) {
		findViewById(R.id.share_native_ad).setVisibility(View.VISIBLE);
	}
}
