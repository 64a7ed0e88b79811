/*
 * A gallery picker that differs from PCPE_ACT_68 only in the key under which it reports the chosen
 * path.
 */
package com.fensalix.photopicker;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_68;

/** The gallery picker of the snap effects: it returns the picked path as "snappath". */
public class PCPE_EFFECT_4 extends PCPE_ACT_68 {
	{
		resultKey = "snappath";
	}
}
