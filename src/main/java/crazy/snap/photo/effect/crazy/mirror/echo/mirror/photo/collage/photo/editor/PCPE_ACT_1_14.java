/*
 * Shows the saved creation on the share screen and wires its buttons. The main button is
 * relabelled WhatsApp and shares, the more button opens the store, and the rate button is removed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.magicphoto.effects.R;

/** Shares the creation at AdManager.savedFilePath to WhatsApp, or opens the store. */
public class PCPE_ACT_1_14 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any view is looked up. The image view then gets the result
        // of decodeFile, which is null when the path can't be read as an image, so the view stays
        // empty.
        setContentView(R.layout.pcpe_act_share);
        ((ImageView) findViewById(R.id.share_img)).setImageBitmap(BitmapFactory.decodeFile(AdManager.savedFilePath));
        Button share = (Button) findViewById(R.id.share_btn_share);
        share.setText("WhatsApp");
        share.setOnClickListener(new ShareWhatsAppClickListener(this));
        findViewById(R.id.share_btn_more).setOnClickListener(new OpenPlayStoreClickListener(this));
        findViewById(R.id.share_btn_rate).setVisibility(View.GONE);
    }
}
