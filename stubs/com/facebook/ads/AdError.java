/* Stand-in for the Facebook Audience Network ads SDK, an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

/** An ad error. */
public class AdError {
}
