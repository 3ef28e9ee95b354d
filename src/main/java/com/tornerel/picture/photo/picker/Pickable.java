/*
 * Marker interface with no members, implemented by BasePhotoAdapter.
 */
package com.tornerel.picture.photo.picker;

public interface Pickable {
}
