/*
 * A single static counter shared across the app and kept current by StickerView.
 */
package com.fensalix.sticker.state;

/** How many stickers the collage editor's sticker layer holds. */
public class StickerState {
    public static int stickerCount;
}
