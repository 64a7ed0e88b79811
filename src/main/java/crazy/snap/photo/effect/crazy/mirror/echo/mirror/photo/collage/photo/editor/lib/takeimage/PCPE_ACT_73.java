/*
 * Only inflates the pcpe_act_empty layout; it holds no state and handles nothing beyond what the
 * layout itself defines.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.Activity;
import android.os.Bundle;

import com.magicphoto.effects.R;

/** My creations while nothing has been saved yet. */
public class PCPE_ACT_73 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_empty);
	}
}
