/*
 * Turns an earthquake's position and magnitude plus a local point into warning data.
 * buildAlertInfo computes the great-circle distance, the expected wave arrival time and countdown,
 * and the estimated local intensity. It then packs these with a text log into a DataProcessor.
 * calcDistance offers a separate straight-line estimate that buildAlertInfo does not call.
 */
package com.tornerel.earthquakewarn.sc.utils.alert;

import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;

import java.util.Date;

/**
 * <p>
 * 地理相关计算
 */

public class GeoCalc {

  private static double toRadians(double d) {
    return d * Math.PI / 180.0;
  }

  /**
   * 计算影响地区烈度
   */
  public static int calcIntensity(Double dmax, Long localDistance) {
    // The value falls with the log of distance and is rounded. For example, dmax 6.0 at 90 km
    // gives 6 - 4·log10(10) = 2. At 990 km it gives 6 - 8 = -2, which is raised to the floor of 1.
    // Both arguments are boxed, so a null throws NullPointerException when unboxed.
    long dd = Math.round(dmax - 4 * Math.log10(localDistance / 10D + 1));
    if (dd >= 1) {
      return (int) dd;
    } else {
      return 1;
    }
  }

  /**
   * 计算距离，单位为km
   */
  public static long calcDistance(double lng1, double lat1, double lng2, double lat2) {
    double lat1Rad = Math.PI * lat1 / 180;
    double lat2Rad = Math.PI * lat2 / 180;
    double lng1Rad = Math.PI * lng1 / 180;
    double lng2Rad = Math.PI * lng2 / 180;

    double r = 6371.233;
    double x1 = r * Math.cos(lat1Rad) * Math.cos(lng1Rad);
    double y1 = r * Math.cos(lat1Rad) * Math.sin(lng1Rad);
    double z1 = r * Math.sin(lat1Rad);
    double x2 = r * Math.cos(lat2Rad) * Math.cos(lng2Rad);
    double y2 = r * Math.cos(lat2Rad) * Math.sin(lng2Rad);
    double z2 = r * Math.sin(lat2Rad);

    // 这里实际上计算的点到点连线的距离，也就是弦的长度，没有按弧计算
    long d = (long) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) + (z1 - z2) * (z1 - z2));
    return d;
  }

  /**
   * 计算预警信息<br>
   * 到达时间为距离除以3.55km/s
   *
   * @param lng1 第一点经度
   * @param lat1 第一点纬度
   * @param lng2 第二点经度
   * @param lat2 第二点纬度
   * @param magnitude 震级
   * @param dtmNearBegin 发震时间
   * @param dtmRec 接收时间
   */
  public static DataProcessor buildAlertInfo(Double lng1 , Double lat1,Double lng2,Double lat2, Double magnitude,Date dtmNearBegin, Date dtmRec) {
    DataProcessor properties = new DataProcessor();
    Long distance = calcGroundDistance(lng1, lat1, lng2, lat2); //地面距离，公里

    properties.setDistance(distance);
      //到达时间
      StringBuffer log = new StringBuffer();
      log.append("当前时间：" + (new java.util.Date().getTime()));

      // Origin time minus receive time. This is normally negative because the message arrives
      // after the quake.
      long lTimeDiff = dtmNearBegin.getTime() - dtmRec.getTime();
      log.append("\n发震时间和接收到的时间的时间差:" + lTimeDiff);

      //预计到达时间，按照3.55公里秒
      float fEqArriveTimeM = distance / (3.55F);
      float fEqArriveTimeMs = fEqArriveTimeM * 1000; //毫秒
      log.append("\n预计到达时间:" + fEqArriveTimeMs);

      //倒计时 = （预计到达的时间-波传到现在的时间） 得到的单位是毫秒
      long lEqArriveTimeM = (long) (lTimeDiff + fEqArriveTimeMs);
      long lNow = new java.util.Date().getTime();
      long lEqArriveTime = lNow + lEqArriveTimeM;
      Date dateEqArriveTime = new Date(lEqArriveTime);
      properties.setEqArriveTime(dateEqArriveTime);
      //转换天时分秒
      long lDay = lEqArriveTimeM / (1000 * 60 * 60 * 24);
      long lHour = lEqArriveTimeM / (1000 * 60 * 60);
      long lMinute = lEqArriveTimeM / (1000 * 60);
      int countdown = (int) (lEqArriveTimeM / 1000);
      // When the waves should already have arrived, the countdown is left unset on the
      // DataProcessor.
      if (countdown > 0) { //设置倒计时，倒计时表示波到达到现在的时间差
          properties.setCountdown(countdown);
      }

      properties.setIntensity(calcIntensity(magnitude, distance));

      log.append("\n预计到达时间=" + countdown + "，地震时间="+ dtmNearBegin.getTime() +
              "，当前时间=" + dtmRec.getTime());
      log.append("\n到达时间=" + DateUtil.dateFormat("", dateEqArriveTime));
      log.append("\n倒计时=" + lEqArriveTimeM);    //此时是毫秒
      log.append("\n到达时间=" + dateEqArriveTime.getTime());
      log.append("\n当前时间：" + (new java.util.Date().getTime()));

    properties.setLog(log.toString());
    return properties;
  }

  /**
   * 计算地面距离，单位为km
   */
  private static Long calcGroundDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
    final double EARTH_RADIUS_KM = 6378.137;

    double radLat1 = toRadians(latitude1);
    double radLat2 = toRadians(latitude2);

    double a = radLat1 - radLat2;
    double b = toRadians(longitude1) - toRadians(longitude2);

    double result = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
            * Math.pow(Math.sin(b / 2), 2))) * EARTH_RADIUS_KM;
    // Math.round returns a long, so the division by 10000 is integer division and the result is
    // whole kilometres; for example, 12.3457 km becomes 12.
    return new Double(Math.round(result * 10000) / 10000).longValue();
  }
}
