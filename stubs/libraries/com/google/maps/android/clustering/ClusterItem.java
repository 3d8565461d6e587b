// Stand-in for maps-utils' ClusterItem (com.google.maps.android.clustering). Clustering works on the
// Google Maps SDK, a client of the Google Play services app that Robolectric does not have
// (stubs/libraries, see README). Written in Java so Kotlin callers may read its getters as
// properties (item.snippet), as they do with the library.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * Something a {@link ClusterManager} shows on the map.
 */
public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
