package com.tornerel.earthquakewarn.sc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.SplashActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start for a person to watch: the stand-in server and broker come up, then the app
 * opens from the launcher its manifest declares, goes through the first-run agreement and privacy
 * policy to the main screen, and each screen is printed as it opens and saved as a PNG in
 * target/screens/. Run with mvn -q test-compile exec:java (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour extends AppTest {
    private int screens;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppTour.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void tour() throws Exception {
        placeAt(104.06, 30.67, "四川省", "成都市", "武侯区", "510107");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = launch(SplashActivity.class, launcher);
        show(splash, null, "splash");
        idle(2500);
        PopupWindow agreement = shadowOf(app).getLatestPopupWindow();
        show(splash, agreement, "service agreement");
        agreement.getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(1500);
        PopupWindow privacy = shadowOf(app).getLatestPopupWindow();
        show(splash, privacy, "privacy policy");
        privacy.getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(300);
        MainActivity main = follow(splash, MainActivity.class);
        runStartedServices();
        idle(3000);
        show(main, null, "main screen, home tab");
    }

    /** Prints the screen and saves it, with the popup over it when one is open. */
    private void show(Activity activity, PopupWindow popup, String what) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        if (popup != null) {
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
            content.layout(0, 0, screen.getWidth(), screen.getHeight());
            if (popup.getBackground() != null) {
                popup.getBackground().setBounds(0, 0, screen.getWidth(), screen.getHeight());
                popup.getBackground().draw(canvas);
            }
            content.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, ++screens + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screens + ": " + activity.getClass().getSimpleName() + ", " + what + " -> " + file.getPath());
    }
}
