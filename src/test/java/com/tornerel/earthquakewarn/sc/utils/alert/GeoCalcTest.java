/*
 * Checks GeoCalc's alert figures for a fixed epicentre and a user one degree east, varying only
 * the magnitude and how late the warning is received.
 */
package com.tornerel.earthquakewarn.sc.utils.alert;

import static org.junit.Assert.assertEquals;

import com.tornerel.earthquakewarn.sc.bean.DataProcessor;

import org.junit.Test;

import java.util.Date;

public class GeoCalcTest {

    private static final Date SHOCK = new Date(1_700_000_000_000L);

    /** Epicentre at 103°E 30°N, user one degree east: 96 km of ground. */
    private static DataProcessor alert(double magnitude, long receivedAfterShockMs) {
        return GeoCalc.buildAlertInfo(103.0, 30.0, 104.0, 30.0, magnitude,
                SHOCK, new Date(SHOCK.getTime() + receivedAfterShockMs));
    }

    @Test
    public void warningInTimeGivesDistanceCountdownAndIntensity() {
        DataProcessor info = alert(7.0, 5_000);
        assertEquals(Long.valueOf(96), info.getDistance());
        // 96 km / 3.55 km/s = 27.04 s after the shock, received 5 s after it
        assertEquals(22, info.getCountdown());
        // round(7 - 4 log10(96 / 10 + 1)) = round(2.90)
        assertEquals(3, info.getIntensity());
    }

    @Test
    public void warningReceivedAfterTheWaveLeavesNoCountdown() {
        DataProcessor info = alert(7.0, 30_000);
        // Received at 30 s, after the 27.04 s arrival, so the countdown is 0 rather than −3.
        assertEquals(0, info.getCountdown());
        assertEquals(3, info.getIntensity());
    }

    @Test
    public void intensityNeverFallsBelowOne() {
        // Magnitude 3 at 96 km gives round(3 − 4 log10(10.6)) = round(−1.10) = −1, which is raised
        // to 1.
        assertEquals(1, alert(3.0, 5_000).getIntensity());
        assertEquals(1, GeoCalc.calcIntensity(2.0, 500L));
    }
}
