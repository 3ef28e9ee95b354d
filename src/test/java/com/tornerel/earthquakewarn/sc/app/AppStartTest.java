package com.tornerel.earthquakewarn.sc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioGroup;

import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.api.ApiService2;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinScopeActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestSendsRequestsToTheConfiguredHost() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8002), 0);
        String[] path = new String[1];
        server.createContext("/", exchange -> {
            path[0] = exchange.getRequestURI().getPath();
            byte[] body = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"exceptionsContent\":\"terms\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String content = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                    .obtainRetrofitService(ApiService2.class).getExceptions().blockingFirst().getData().getExceptionsContent();
            assertEquals("terms", content);
            assertEquals("/api/exceptions/getExceptions", path[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void bulletinScopeScreenShowsTheStoredRangeAndStoresANewOne() {
        AppPrefs.setBulletinReceiveRange(RuntimeEnvironment.getApplication(), 1);
        ActivityController<BulletinScopeActivity> controller = Robolectric.buildActivity(BulletinScopeActivity.class).setup();
        BulletinScopeActivity activity = controller.get();
        RadioGroup group = activity.findViewById(R.id.rg_bulletin);
        assertEquals(R.id.rb_bulletin_tab2, group.getCheckedRadioButtonId());

        group.check(R.id.rb_bulletin_tab4);
        activity.findViewById(R.id.toolbar_right_txt).performClick();

        assertEquals(3, AppPrefs.getBulletinReceiveRange(activity));
        assertTrue(activity.isFinishing());
    }
}
