package com.evrorio.station.old;

/**
 * Ad helper that PostActivity holds; the post screen builds its ad itself in prepareAds, so
 * nothing is called on it.
 */
public class Ads {
}
