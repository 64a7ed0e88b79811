/*
 * States of the image's touch handling; drags are handled only in NONE, DRAG or FLING.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
