/*
 * Supplies default Glide options and maps weather codes to drawable resources. Both icon methods
 * send the code through category, which sorts it into one of six groups. getImageResId picks a
 * daytime drawable for each group, and getNoticeImageRes swaps only the sunny group for a night
 * icon and delegates every other group. Neither method reads its context parameter.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tornerel.earthquakewarn.sc.R;

/**
 * 图片加载的默认选项和天气现象代码对应的图标。
 * 代码：0 晴，1 多云，2 阴，3–12、19、21–25、301 雨，13–17、26–28、302 雪，18、20、29–36、49、53–58 雾霾沙尘
 */
public class ImageUtils {

    public static RequestOptions defaultRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 白天的天气图标
     */
    public static int getImageResId(Context context, int code) {
        switch (category(code)) {
            case SUNNY:
                return R.drawable.weather_sunny;
            case CLOUDY:
                return R.drawable.weather_cloudy;
            case RAIN:
                return R.drawable.weather_rain;
            case SNOW:
                return R.drawable.weather_snow;
            case FOG:
                return R.drawable.weather_fog;
            // Reached for OVERCAST, which includes every code that category does not list, such as
            // 40.
            default:
                return R.drawable.weather_overcast;
        }
    }

    /**
     * 夜间的天气图标：晴夜用夜间图标，其它与白天相同
     */
    public static int getNoticeImageRes(Context context, int code) {
        return category(code) == SUNNY ? R.drawable.weather_night_clear : getImageResId(context, code);
    }

    /**
     * These are internal group ids, not weather codes: code 4 is rain, while group 4 is SNOW.
     */
    private static final int SUNNY = 0;
    private static final int CLOUDY = 1;
    private static final int OVERCAST = 2;
    private static final int RAIN = 3;
    private static final int SNOW = 4;
    private static final int FOG = 5;

    /**
     * Checks the ranges in order and returns OVERCAST for anything unmatched, such as 37, 50 or a
     * negative code. Code 301 falls in RAIN and 302 in SNOW.
     */
    private static int category(int code) {
        if (code == 0) {
            return SUNNY;
        } else if (code == 1) {
            return CLOUDY;
        } else if (code == 2) {
            return OVERCAST;
        } else if ((code >= 3 && code <= 12) || code == 19 || (code >= 21 && code <= 25) || code == 301) {
            return RAIN;
        } else if ((code >= 13 && code <= 17) || (code >= 26 && code <= 28) || code == 302) {
            return SNOW;
        } else if (code == 18 || code == 20 || (code >= 29 && code <= 36) || code == 49 || (code >= 53 && code <= 58)) {
            return FOG;
        }
        return OVERCAST;
    }
}
