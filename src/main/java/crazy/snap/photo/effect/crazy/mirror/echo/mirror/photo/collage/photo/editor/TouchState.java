package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Current touch interaction state of the image view.
 */
enum TouchState {
    /**
     * NONE, DRAG and FLING let ImageTouchListener handle drags; the other states block it.
     */
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
