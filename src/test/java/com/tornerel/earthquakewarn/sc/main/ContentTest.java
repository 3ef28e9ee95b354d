/*
 * Opens the news and mitigation tabs of the main screen, the instructions list and the web page
 * screen. It checks what the lists show and which Intent a tap starts. Each list is found by a
 * depth-first search for the first shown RecyclerView that already has rows. Started Intents are
 * read back from Robolectric's shadow of the activity rather than being launched. Expected counts,
 * titles and ids follow the data the base's server returns.
 */
package com.tornerel.earthquakewarn.sc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.InstructionsListActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTest {

    /**
     * Selecting by item id switches the bottom navigation tab. 1.5 s of idling lets the tab's
     * requests fill its list before callers read it.
     */
    private MainActivity openTab(int item) throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle(1500);
        return main;
    }

    /**
     * Pre-order search: a list that is hidden or has no children is skipped, and its own children
     * are still searched. Null comes back when nothing qualifies, so callers then fail with a
     * NullPointerException.
     */
    private static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theNewsTabShowsTheHighlightsAndThePagedListAndOpensAnItemToShare() throws Exception {
        MainActivity main = openTab(R.id.navigation_news);
        // statusBarOffset from the base must be positive for the news fragment.
        assertTrue(statusBarOffset(main, com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsFragment.class) > 0);
        RecyclerView list = shownList(main.findViewById(R.id.viewpager));
        View banner = list.getChildAt(0);
        assertNotNull(HomeTabTest.findText(banner, "雅安芦山5.8级地震应急响应启动"));
        // The adapter counts the banner row plus three news rows, which makes child 1 the first
        // news row.
        assertEquals(1 + 3, list.getAdapter().getItemCount());
        View first = list.getChildAt(1);
        assertEquals("雅安芦山5.8级地震应急响应启动", ((TextView) first.findViewById(R.id.news_left_top_tv)).getText().toString());

        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // The page URL for news id 1 carries org=sc, while the share URL ends without it.
        assertTrue(page.getStringExtra("url").endsWith("api/share/news?id=1&isAPP=true&org=sc"));
        assertTrue(page.getStringExtra("share_url").endsWith("api/share/news?id=1&isAPP=true"));
    }

    @Test
    public void theMitigationTabListsFirstAidAndOpensAnItem() throws Exception {
        MainActivity main = openTab(R.id.navigation_mitigation);
        RecyclerView list = shownList(main.findViewById(R.id.fl_first_aid));
        // Four first-aid entries, newest first, so the top row's URL carries id 4.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView newest = (TextView) list.getChildAt(0);
        assertEquals("骨折的临时固定", newest.getText().toString());
        newest.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("骨折的临时固定", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("api/share/firstAid?id=4"));
    }

    @Test
    public void theInstructionsListOpensTheDetailPage() throws Exception {
        InstructionsListActivity instructions = launch(InstructionsListActivity.class, new Intent(app, InstructionsListActivity.class));
        RecyclerView list = shownList(instructions.getWindow().getDecorView());
        // Three instructions, newest first, so the top row opens the detail for id 3.
        assertEquals(3, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("设置夜间免打扰", ((TextView) newest.findViewById(R.id.instruction_title)).getText().toString());
        newest.performClick();
        assertTrue(shadowOf(instructions).getNextStartedActivity().getStringExtra("url").endsWith("gotoInstructionsDetail.json?id=3"));
    }

    @Test
    public void aWebPageLoadsFromTheConfiguredHostAndOffersSharingOnlyWithAShareModel() throws Exception {
        Intent plain = new Intent(app, WebActivity.class).putExtra("title", "详情").putExtra("url", "http://203.0.113.10:8002/api/share/news?id=2");
        WebActivity page = launch(WebActivity.class, plain);
        assertEquals("http://127.0.0.1:8002/api/share/news?id=2", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("详情", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // Without a share model the share image stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.toobar_right_img).getVisibility());

        // start() with a WechatShareModel opens a second WebActivity, followed from the first, and
        // its share image is visible.
        WebActivity.start(page, "天气情况", "http://203.0.113.29:8002/html/weather/weather.html?name=成都",
                new WechatShareModel("http://203.0.113.29:8002/html/weather/weather.html?name=成都", "地震预警", "天气情况", null));
        WebActivity shared = follow(page, WebActivity.class);
        assertEquals(View.VISIBLE, shared.findViewById(R.id.toobar_right_img).getVisibility());
    }
}
