/*
 * View contract for a map screen: move the camera to a point for a magnitude, add a marker, reset
 * zoom, show a Bulletin and its product tags, and read back the event id and bulletin.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.tornerel.baseproject.mvp.view.BaseView;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;

import java.util.List;

public interface BulletinMapView extends BaseView {

    void moveCamera(LatLng target, double magnitude);

    Marker addMarker(LatLng target);

    void resetZoom();

    void showBulletin(Bulletin bulletin);

    String getEventId();

    Bulletin getBulletin();

    void showProductTags(List<ProductTag> tags);
}
