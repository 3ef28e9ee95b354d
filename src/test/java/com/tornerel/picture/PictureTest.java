/*
 * Robolectric tests of the picture screens: the camera screen taking a picture and returning its
 * path, the camera permission dialog, the picker adapter's camera cell and selection limit, and
 * the preview pager saving pictures fetched over HTTP from the earthquakewarn.host server, port
 * 8002, into external storage. Screens are driven by clicks on their views. Results are read back
 * through Robolectric shadows: activity result, dialogs, toasts and broadcasts.
 */
package com.tornerel.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.picture.photo.ThumbnailLoader;
import com.tornerel.picture.photo.Photo;
import com.tornerel.picture.photo.PhotoFolder;
import com.tornerel.picture.photo.picker.PhotoPickerAdapter;
import com.tornerel.picture.photo.picker.PreviewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureTest extends AppTest {

    /**
     * Both methods do nothing, so the adapter binds cells for the /sdcard paths without any image
     * file being read.
     */
    private static final ThumbnailLoader NO_IMAGES = new ThumbnailLoader() {
        @Override
        public void displayImage(String path, ImageView imageView) {
        }

        @Override
        public void clear(ImageView imageView) {
        }
    };

    @Test
    public void theCameraScreenTakesAPictureAndReturnsItsPath() throws Exception {
        // Camera 0 is registered as back-facing and the flash feature is turned on, so the screen
        // has a camera to open and a flash to toggle.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.start(caller, 7);
        CameraActivity camera = follow(caller, CameraActivity.class);
        TextureView preview = camera.findViewById(R.id.mTextureView);
        // The test hands the screen its preview surface by calling the listener directly, with a
        // 480x640 size.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);

        camera.findViewById(R.id.tv_flash).performClick();
        // One click turns the flash on; the label then reads 闪光灯：开, "flash: on".
        assertEquals("闪光灯：开", ((TextView) camera.findViewById(R.id.tv_flash)).getText().toString());
        idle(300);
        // Clicking mProgressbar takes the picture. Afterwards the screen must have finished with
        // RESULT_OK and a non-empty file at the photoPath extra.
        camera.findViewById(R.id.mProgressbar).performClick();
        idle(1500);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("photoPath")).length() > 0);
    }

    @Test
    public void withoutTheCameraPermissionTheScreenAsksForIt() throws Exception {
        // With CAMERA denied, a dialog appears once the surface is available, and its negative
        // button must close the screen.
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        CameraActivity camera = launch(CameraActivity.class, new android.content.Intent(app, CameraActivity.class));
        TextureView preview = camera.findViewById(R.id.mTextureView);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void thePickerSelectsUpToItsLimitAndOffersTheCamera() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Photo> photos = Arrays.asList(new Photo(1, "/sdcard/a.jpg"), new Photo(2, "/sdcard/b.jpg"), new Photo(3, "/sdcard/c.jpg"));
        // The 2 matches the limit named in the toast asserted below.
        PhotoPickerAdapter adapter = new PhotoPickerAdapter(Collections.singletonList(new PhotoFolder(photos)), new ArrayList<>(),
                NO_IMAGES, true, 2, true);
        boolean[] cameraAsked = {false};
        adapter.setListener(new PhotoPickerAdapter.OnPhotoPickListener() {
            @Override
            public void onCameraClick() {
                cameraAsked[0] = true;
            }

            @Override
            public void onPhotoClick(String path) {
            }

            @Override
            public void onPhotoSelectChanged(int pos, Photo photo, int totalCount) {
            }

            @Override
            public void onPreviewRequested(ArrayList<String> photos, int pos) {
            }
        });
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 4));
        grid.setAdapter(adapter);
        host.setContentView(grid, new FrameLayout.LayoutParams(480, 800));
        // Measuring and laying out by hand makes the RecyclerView create its cells, so getChildAt
        // finds them; four columns over 480 px give 120 px cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);

        // Child 0 is the camera cell, so children 1 to 3 are the three photos in list order.
        grid.getChildAt(0).performClick();
        assertTrue(cameraAsked[0]);
        for (int cell = 1; cell <= 3; cell++) {
            grid.getChildAt(cell).findViewById(R.id.iv_select).performClick();
        }
        // The third click is refused: the selection keeps a and b in click order, and a toast
        // names the limit of two.
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), adapter.getSelectedPaths());
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
    }

    /** Shows a picture of the server's in the preview and saves it from its long-press menu. */
    private void saveFromThePreview(String name) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Fetched over plain HTTP, so the server on port 8002 must serve the named file under
        // files/news/.
        String picture = "http://" + System.getProperty("earthquakewarn.host") + ":8002/files/news/" + name;
        PreviewPagerAdapter pages = new PreviewPagerAdapter(new ArrayList<>(Collections.singletonList(picture)), host);
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        View page = (View) pages.instantiateItem(container, 0);
        idle(1000);
        page.findViewById(R.id.pv_photo).performLongClick();
        // The long-press menu is an android.app.AlertDialog, unlike the androidx dialog in the
        // permission test; item 0 is the save entry.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idle(3000);
    }

    @Test
    public void thePreviewSavesARemotePictureToTheGallery() throws Exception {
        saveFromThePreview("1.png");
        // Saved pictures land in EqwSc/bulletin under external storage; exactly one file is
        // expected there.
        File saved = new File(Environment.getExternalStorageDirectory(), "EqwSc/bulletin");
        assertEquals(1, saved.listFiles().length);
        assertTrue(saved.listFiles()[0].length() > 0);
    }

    @Test
    public void thePreviewSavesARemoteGifAndAddsItToTheGallery() throws Exception {
        saveFromThePreview("1.gif");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "EqwSc/bulletin").listFiles();
        assertTrue(saved[0].getName().endsWith(".gif"));
        List<android.content.Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast must carry the saved file's file Uri, which is how the GIF is
        // announced to the gallery.
        assertEquals(android.net.Uri.fromFile(saved[0]), sent.get(sent.size() - 1).getData());
    }
}
