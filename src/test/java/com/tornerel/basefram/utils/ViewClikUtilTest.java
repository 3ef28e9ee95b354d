/*
 * Checks getFirstClick's debouncing per view: a second quick call on view a returns false, while
 * view b with another id still passes. After b's click, a is accepted again, so clicking a
 * different view in between lets a through.
 */
package com.tornerel.basefram.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewClikUtilTest {

    private View view(int id) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        return v;
    }

    @Test
    public void repeatedClickOnOneViewIsDroppedButAnotherViewPasses() {
        View a = view(1001);
        View b = view(1002);
        assertTrue(ViewClikUtil.getFirstClick(a));
        assertFalse(ViewClikUtil.getFirstClick(a));
        assertTrue(ViewClikUtil.getFirstClick(b));
        assertTrue(ViewClikUtil.getFirstClick(a));
    }
}
