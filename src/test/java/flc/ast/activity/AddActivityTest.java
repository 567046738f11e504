/*
 * Robolectric tests for the add screen reached through the home bar's + button, which turns a
 * camera shot or a gallery pick into a file for the editor. Each test taps a button and takes the
 * activity started for result from the shadow. It then feeds back a canned result and checks the
 * file on disk, the static ImageHolder.imagePath that points the editor at that file, and the
 * editor's background. The camera asks for CAMERA permission before capturing; request code 100
 * marks the camera and 200 the gallery, and a cancelled result must start nothing.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import app.ui.dialog.ImageHolder;
import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddActivityTest extends ScreenTest {

    /** The + on the home bottom bar. */
    private static AddActivity open() {
        // launch(false) is the variant HomeActivityTest uses without the consent dialog, so the +
        // tap reaches the bar.
        HomeActivity home = launch(false);
        tap(home, R.id.add);
        return next(home, AddActivity.class);
    }

    /**
     * A 40x30 bitmap of one colour, so its width and any single pixel identify it after it is
     * written to disk and read back.
     */
    private static Bitmap solid(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /**
     * Taps the button and returns the next activity the shadow recorded as started for result,
     * which is the launch that tap caused.
     */
    private static ShadowActivity.IntentForResult started(AddActivity add, int id) {
        tap(add, id);
        return shadowOf(add).getNextStartedActivityForResult();
    }

    @Test
    public void cameraAsksForItsPermissionFirst() {
        AddActivity add = open();
        // Without a CAMERA grant the tap starts something other than the capture intent, and the
        // permission request it records includes CAMERA.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(add, R.id.paizhao).intent.getAction());
        String[] asked = shadowOf(add).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void photoIsSavedAndOpenedInTheEditor() {
        // Granting CAMERA first lets the tap go straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddActivity add = open();
        ShadowActivity.IntentForResult camera = started(add, R.id.paizhao);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(100, camera.requestCode);
        // The "data" extra carries the bitmap that ACTION_IMAGE_CAPTURE returns when no output
        // file was given.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", solid(Color.RED)));

        // The activity writes the shot here; width 40 and a red pixel show it is the returned
        // bitmap, unscaled.
        String photo = Environment.getExternalStorageDirectory() + "/cartoon/photo.png";
        Bitmap saved = ((BitmapDrawable) Drawable.createFromPath(photo)).getBitmap();
        assertEquals(40, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(photo, ImageHolder.imagePath);
        // The editor reads ImageHolder.imagePath and shows that picture as the image area's
        // background.
        assertEquals(Color.RED, colour(next(add, EditActivity.class).binding.imageArea.getBackground()));
    }

    @Test
    public void pickedPictureIsOpenedInTheEditor() {
        File picked = new File(app().getExternalFilesDir(null), "picked.png");
        AppUtils.saveBitmap(picked.getPath(), solid(Color.GREEN));
        AddActivity add = open();
        ShadowActivity.IntentForResult gallery = started(add, R.id.shangchuan);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(200, gallery.requestCode);
        // A file Uri: the activity uses its path as it is, so ImageHolder.imagePath equals the
        // picked file's path.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals(picked.getPath(), ImageHolder.imagePath);
        assertEquals(Color.GREEN, colour(next(add, EditActivity.class).binding.imageArea.getBackground()));
    }

    @Test
    public void galleryContentIsCopiedToAFileForTheEditor() {
        // A content Uri has no file path, so PNG bytes are registered as its stream; the activity
        // must copy them to a file of its own, which the test checks exists and shows yellow in
        // the editor.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        solid(Color.YELLOW).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri content = Uri.parse("content://media/external/images/media/7");
        shadowOf(app().getContentResolver()).registerInputStream(content, new ByteArrayInputStream(png.toByteArray()));
        AddActivity add = open();
        ShadowActivity.IntentForResult gallery = started(add, R.id.shangchuan);
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(content));

        assertTrue(new File(ImageHolder.imagePath).exists());
        assertEquals(Color.YELLOW, colour(next(add, EditActivity.class).binding.imageArea.getBackground()));
    }

    @Test
    public void cancelledCameraOrGalleryOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddActivity add = open();
        for (int id : new int[]{R.id.paizhao, R.id.shangchuan}) {
            Intent request = started(add, id).intent;
            // Clears the launches so far, so the assertion below sees only what the cancelled
            // result starts.
            shadowOf(add).clearNextStartedActivities();
            // RESULT_CANCELED with null data is what a dismissed camera or picker sends back.
            shadowOf(add).receiveResult(request, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(add).getNextStartedActivity());
        }
    }

    @Test
    public void backCloses() {
        AddActivity add = open();
        tap(add, R.id.back);
        assertTrue(add.isFinishing());
    }
}
