/*
 * Crop screen: onCreate takes PCPE_ACT_28.selectedBitmap, scales it to fit the display into the
 * static sourceBitmap, sizes cropContainer to match and attaches a CropOverlayView to it. The
 * button listeners receive this activity. applyPathMask cuts sourceBitmap along the static
 * CropOverlayView.points path. captureCropArea renders the crop_rel1 layout into a bitmap.
 * saveBitmapToTemp writes a bitmap to a PNG and records its Uri. The banner ad is loaded or
 * collapsed in onCreate and follows the activity's pause, resume and destroy.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.magicphoto.effects.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//crop photo

@SuppressLint("NewApi")
public class PCPE_ACT_4 extends Activity
{
	ImageView imageView;
	RelativeLayout cropContainer;
	ImageButton resetButton, doneButton,closeButton,rotateButton;
	CropOverlayView cropView;
	/**
	 * Static, so it is held at class level; onCreate replaces the selected bitmap with its
	 * screen-fitted scaled copy.
	 */
	static Bitmap sourceBitmap;
	RelativeLayout helpLayout;
	ProgressDialog progressDialog;
	private AdView adView;
	Uri savedImageUri;
	/**
	 * Scaled size of sourceBitmap as computed in onCreate, not the original size.
	 */
	int imageWidth, imageHeight;
	int screenWidth, screenHeight;
	RelativeLayout captureLayout;
	
	public void showProgressDialog()
	{
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Crop Image");
		progressDialog.setMessage("Please Wait...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		// The dialog is shown first and stays up while SaveAndOpenRunnable runs on this thread's
		// looper one second later.
		new Handler().postDelayed(new SaveAndOpenRunnable(this), 1000);
	}
	
	public void saveBitmapToTemp(Bitmap bitmap)
	{
		if (bitmap != null)
		{
			if (!bitmap.isRecycled())
			{
				File objDir = new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/Temp");
				if (!objDir.exists()) 
				{
					objDir.mkdirs();
				}
				
				// Fixed file name, so each save overwrites the previous temp image.
				File file = new File(objDir, "abc"+".png");
				
				FileOutputStream fOut = null;
				
				// A file that cannot be written leaves savedImageUri null.
				try
				{
					fOut = new FileOutputStream(file);
					// PNG is lossless, so the quality value of 100 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.close();
					savedImageUri = Uri.fromFile(file.getAbsoluteFile());
				}
				catch (IOException e)
				{
					savedImageUri = null;
				}
			}
		}
	}
	
	public void applyPathMask(boolean keepInside)
	{
		// The result is sized to the screen, not to the bitmap; pixels outside the drawn path stay
		// transparent.
		Bitmap mutableBitmap = Bitmap.createBitmap(screenWidth, screenHeight, sourceBitmap.getConfig());
		Canvas c = new Canvas(mutableBitmap);
		Paint paint = new Paint();
		// A 50 px blur on the mask feathers the cut edge instead of leaving a hard outline.
		paint.setMaskFilter(new BlurMaskFilter(50, BlurMaskFilter.Blur.NORMAL));
		paint.setAntiAlias(true);
		Path p = new Path();
		// Needs at least one point, otherwise get(0) throws IndexOutOfBoundsException.
		p.moveTo(CropOverlayView.points.get(0).x, CropOverlayView.points.get(0).y);
		for(int i=0; i<CropOverlayView.points.size(); i++)
		{
			p.lineTo(CropOverlayView.points.get(i).x, CropOverlayView.points.get(i).y);
		}
		// Paint's default FILL style fills the path, so the mask covers the whole enclosed area.
		c.drawPath(p, paint);
		// SRC_IN keeps image pixels only where the mask was drawn (inside the path); SRC_OUT keeps
		// them only where it was not.
		if(keepInside)
		{
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		}
		else
		{
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		}
		// Drawn at 0,0, so the overlay points must be in the scaled bitmap's own coordinates.
		c.drawBitmap(sourceBitmap, 0, 0, paint);
		imageView.setImageBitmap(mutableBitmap);
	}
	
	public void setupCropView()
	{
		imageView.setImageBitmap(null);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
		params.height = sourceBitmap.getHeight();
		params.width = sourceBitmap.getWidth();
		cropContainer.setLayoutParams(params);
		cropView = new CropOverlayView(this, sourceBitmap);
		cropContainer.addView(cropView);
	}
	public Bitmap captureCropArea() {
		Bitmap b = null;
		try {
			RelativeLayout relLayout = (RelativeLayout) findViewById(R.id.crop_rel1);
			// A transparent background leaves unpainted areas see-through in the capture.
			relLayout.setBackgroundColor(Color.TRANSPARENT);
			// Before layout the measured size is 0, so createBitmap throws; the catch then leaves
			// b null, and callers must handle a null return.
			b = Bitmap.createBitmap(relLayout.getMeasuredWidth(),
					relLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(b);
			
			relLayout.draw(c);

		} catch (Exception e) {
		}
		
		return b;
	}
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_act_file_12);
		
		
	// Any failure in the ad setup is swallowed; adView may then stay null, which the lifecycle
	// methods check.
	try{	if(AdManager.isNetworkConnected(getApplicationContext())){

		adView = (AdView) this.findViewById(R.id.cut_main);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.tagForChildDirectedTreatment(true)
				.build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);
	}else{
		adView = (AdView) this.findViewById(R.id.cut_main);

		// Hide the Ad banner
		adView.getLayoutParams().height =0;
	}

}catch (Exception e) {
}

		cropContainer = (RelativeLayout) findViewById(R.id.crop_rel_main);
		resetButton = (ImageButton) findViewById(R.id.imgbtn_reset);
		doneButton = (ImageButton) findViewById(R.id.imgbtn_done1);
		helpLayout = (RelativeLayout) findViewById(R.id.rel_for_help);
		closeButton = (ImageButton) findViewById(R.id.imagebtn_loop_close);
		imageView = (ImageView) findViewById(R.id.img_start_crop);
		rotateButton = (ImageButton) findViewById(R.id.imgbtn_rotate);
		captureLayout =(RelativeLayout) findViewById(R.id.crop_rel1);
		// Invisible views still take part in layout, so captureCropArea can still measure
		// crop_rel1.
		captureLayout.setVisibility(View.INVISIBLE);
		
		sourceBitmap = PCPE_ACT_28.selectedBitmap;
		imageWidth = sourceBitmap.getWidth();
	    imageHeight = sourceBitmap.getHeight();
	    DisplayMetrics metrics = getResources().getDisplayMetrics();
	    screenWidth = metrics.widthPixels;
	    screenHeight = metrics.heightPixels;

	    float screenDensity = getResources().getDisplayMetrics().density;
	    // Leaves 60 dp for the button bar; with density 2 on a 1080 x 1920 screen, the area is
	    // 1078 x 1800.
	    float actionBarHeight = screenDensity * 60;
	    
	    int newWidth = screenWidth - (int)screenDensity;
	    int newHeight = screenHeight - (int)actionBarHeight;    
	 
	    // The bitmap grows only when both sides are smaller than the area; otherwise it shrinks,
	    // or keeps its size if it already fits.
	    if(imageWidth < newWidth && imageHeight < newHeight)
		{
	    	// Grows by 10% per pass while both sides fit, leaving a 20 px width margin. Ints
	    	// truncate each step, so a 400 x 300 image goes to 440 x 330 on the first pass; a side
	    	// under 10 px grows by 1 px.
	    	while ((imageWidth < (newWidth - 20)) && ( imageHeight < newHeight))
	    	{
	            imageWidth = Math.max(imageWidth + 1, (int) (imageWidth * 1.1));
	            imageHeight = Math.max(imageHeight + 1, (int) (imageHeight * 1.1));
	        }
	    	sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, imageWidth, imageHeight, true);
		}
	    else
	    {
	    	// The compound assignment truncates to int on each pass; 2000 x 1500 into 1078 x 1800
	    	// takes six passes to reach 1062 x 795.
	    	while (imageWidth > newWidth || imageHeight > newHeight)
	    	{
	            imageWidth *= 0.9;
	            imageHeight *= 0.9;
	        }
	    	
	    	sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, imageWidth, imageHeight, true);
	    }
	    // The container matches the scaled bitmap so the overlay's touch coordinates line up with
	    // its pixels.
	    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
		params.height = sourceBitmap.getHeight();
		params.width = sourceBitmap.getWidth();
		cropContainer.setLayoutParams(params);
		cropView = new CropOverlayView(this, sourceBitmap);
		cropContainer.addView(cropView);

	    // Each listener receives this activity so it can reach its fields and methods.
	    rotateButton.setOnClickListener(new RotateClickListener(this));
	    resetButton.setOnClickListener(new ResetClickListener(this));
	    closeButton.setOnClickListener(new HideClickListener(this));
	    doneButton.setOnClickListener(new CropCheckClickListener(this));
	    setupCropView();
	}
	@Override
	public void onDestroy()
	{
		// Null when the ad setup threw before assignment.
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if (adView != null)
		{
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Resumed after super.onResume, mirroring onPause, which pauses the ad before calling
		// super.
		if (adView != null)
		{
			adView.resume();
		}
	}

}
