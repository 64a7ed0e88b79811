/* Stand-in for the Facebook Audience Network ads SDK (kept under its obfuscated names), an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

/** An ad error. */
public class h {
}
