/*
 * Receives toggle reports; the touch and tap listeners here always pass true.
 */
package com.fensalix.imagetouch;

public interface CollageCallback25 
{
    void onToggled(boolean selected);
}
