/*
 * Stand-in for the AMap SDK (com.amap.api), a map renderer and location service that cannot run
 * here: the answer to a forward geocoding query, which the app never makes.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
