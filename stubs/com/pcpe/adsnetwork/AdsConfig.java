/* Stand-in for the maker's ad-network library (com.pcpe.adsnetwork), which is not served anywhere: only the members the app calls. */
package com.pcpe.adsnetwork;

/** Links of the ad network. The app list's URL is the system property adsnetwork.url, this machine by default. */
public class AdsConfig {
    public static String appsJsonUrl = System.getProperty("adsnetwork.url", "http://localhost:8080/apps.json");
    public static String excludedLink = "https://play.google.com/store/apps/details?id=com.magicphoto.effects";
    public static String fallbackLink = "https://play.google.com/store/apps";
    public static String fallbackIcon = "";
    public static String moreAppsLink = "market://search?q=photo%20effects&c=apps";
}
