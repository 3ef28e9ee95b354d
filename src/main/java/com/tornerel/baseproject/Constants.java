/*
 * Holds app-wide constants in nested interfaces grouped by purpose: activity request codes,
 * network request flags, UI update flags and parent data flags. Header names, action keys and
 * parameter keys sit at the top level. The values are plain ints and strings, so flags in
 * different groups can be numerically equal; callers keep them apart only by which group they read
 * from.
 */
package com.tornerel.baseproject;

public interface Constants {
    /**
     * desc   :存放 Activity,Fragment    requestCode, resultCode
     */
    interface ACTIVIT_REQUEST_CODE {
        /***
         * 激活停车详情activity
         */
        int ACTIVATE_PARKING_DETAIL_ACTIVITY_RC = 1;
    }

    /**
     * desc   : 存放数据类型标识
     */
    interface NetRequetFlag {
        int DATA_REFRESH = 0xFF000000;//-16777216
        int REQUEST_UPDATE = 0xFF000002;//-16777214
    }

    /**
     * desc   : 存放更新ui flag
     */
    interface UpdateUiFlag {
        int UPDATE_ORDER_PARENT_FRAGMENT = 0xFF000000;//-16777216


        int REFRESH_WARN_FRAGMENT = 0;

        int REFRESH_BULLETIN_FRAGMENT = 1;

        int IS_SHOW_EQ_CLOSE = 2;

    }

    interface ParentDataFlag {
        int PARENT_ORDER_PARENT_DATA = 0xFF000001;//-16777215
    }

    /**
     * Lower-case header name; OkHttp matches header names without regard to case, so
     * GlobalHttpHandlerImpl reads the refreshed token with this key even though requests send it
     * as "Authorization".
     */
    String TOKEN_KEY = "authorization";
    String TOPIC_TEST_START = "drill_sb_";
    String MSG_NOTIFICATION = "MSG_NOTIFICATION";
    String PHOTO_PREVIEW_DELETE = "PHOTO_PREVIEW_DELETE";
    String NOTIFICATION_OPEN = "NOTIFICATION_OPEN";
    String FILE_PROVIDER_AUTHORY = ".provider.StoreFileProvider";
    String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    String P_TYPE = "type";
    String P_TITLE = "title";
    String P_URL = "url";
    String P_EVENT_ID = "event_id";
    String P_ID = "id";
    String P_EARLYWARN = "earlywarn";
    String P_BULLETIN = "bulletin";
}
