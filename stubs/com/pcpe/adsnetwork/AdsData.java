/* Stand-in for the maker's ad-network library (com.pcpe.adsnetwork), which is not served anywhere: only the members the app calls. */
package com.pcpe.adsnetwork;

import java.util.ArrayList;

/** The promo grid's apps, kept aligned by position, and the last one tapped. */
public class AdsData {
    public static ArrayList appLinks = new ArrayList();
    public static ArrayList appIcons = new ArrayList();
    public static int selectedIndex;
    public static String selectedLink;
}
