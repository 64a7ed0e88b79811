/*
 * Sets AdManager.editMode to 1, opens PCPE_ACT_1_14 from PCPE_ACT_1_12, then shows the activity's
 * interstitial.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.view.View;

class StartActivityClickListener implements View.OnClickListener {
                final PCPE_ACT_1_12 activity;

                StartActivityClickListener(PCPE_ACT_1_12 imageViewer) {
                        activity = imageViewer;
                }

                public void onClick(View v) {
                        try {

                                AdManager.editMode = 1;

                                Intent intent = new Intent(
                                        activity,
                                        PCPE_ACT_1_14.class);


                                activity.startActivity(intent);
                                // The interstitial is requested after the start call. Any
                                // exception from either call is absorbed without feedback.
                                activity.showInterstitialAd();


                        } catch (Exception e) {
                        }

                }
}
