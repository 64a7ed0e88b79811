/* Stand-in for the Facebook Audience Network ads SDK (kept under its obfuscated names), an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

/** Listener of a native ad: error, loaded, and three notifications. */
public interface ar {
    void a(a_2 ad, h error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
