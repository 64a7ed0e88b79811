/*
 * Video lifecycle callbacks for the big ad; on video end, it only runs the base behavior.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class NativeVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }
}
