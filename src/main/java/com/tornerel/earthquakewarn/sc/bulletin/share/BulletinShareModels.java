/*
 * Builds a WechatShareModel from a fixed link prefix ending in an empty id parameter, the app name
 * and share title read from the view's context, and null as the last argument.
 */
package com.tornerel.earthquakewarn.sc.bulletin.share;

import com.tornerel.basefram.R;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

public abstract class BulletinShareModels {

    static WechatShareModel newShareModel(BulletinMapView view) {
        WechatShareModel shareModel = new WechatShareModel("http://203.0.113.10:8002/api/bulletin/bulletinDetail.json?type=0&id=",
                view.getContext().getString(R.string.app_name), view.getContext().getString(R.string.wechat_share_title),null);

        return shareModel;
    }
}
