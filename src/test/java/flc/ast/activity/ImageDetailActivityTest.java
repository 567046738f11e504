/*
 * Robolectric tests for the picture detail screen's favourite heart and save button. The heart
 * toggles ImageHolder.currentImage in the list that AppUtils.getLikes reads, and its icon follows
 * that list when the screen opens again, also for a picture coming from the editor. Saving writes
 * cartoon/image.png on external storage. Without storage permission, a PermissionFragment tagged
 * "XPermission" requests it with code 66, and on denial a dialog offers to give up or open the
 * app's settings. Returning from settings with code 55 re-checks the permission and saves.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.dialog.ImageHolder;
import app.ui.dialog.PermissionFragment;
import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageDetailActivityTest extends ScreenTest {
    /**
     * Both storage permissions the save path requests; tests grant them through the shadow
     * application.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static ImageDetailActivity openHomePicture(int position) {
        HomeActivity home = launch(false);
        tapItem((RecyclerView) home.findViewById(R.id.home_recyclerView), position);
        return next(home, ImageDetailActivity.class);
    }

    private static File saved() {
        return new File(Environment.getExternalStorageDirectory(), "cartoon/image.png");
    }

    @Test
    public void heartTogglesTheFavourite() {
        // aaaixin is the empty heart, aaysc the filled one.
        ImageDetailActivity detail = openHomePicture(1);
        assertEquals(colour(R.drawable.aaaixin), colour(detail.binding.shareView.getDrawable()));
        tap(detail, R.id.image_save);
        assertEquals(1, AppUtils.getLikes(app()).size());
        assertEquals(ImageHolder.currentImage, AppUtils.getLikes(app()).get(0));
        assertEquals(colour(R.drawable.aaysc), colour(detail.binding.shareView.getDrawable()));

        // A second screen for the same picture reads the stored like, so it opens filled and a tap
        // empties the list.
        ImageDetailActivity again = openHomePicture(1);
        assertEquals(colour(R.drawable.aaysc), colour(again.binding.shareView.getDrawable()));
        tap(again, R.id.image_save);
        assertTrue(AppUtils.getLikes(app()).isEmpty());
        assertEquals(colour(R.drawable.aaaixin), colour(again.binding.shareView.getDrawable()));
    }

    @Test
    public void heartKnowsAnEditedPictureThatIsAFavourite() {
        // Favourites for an edited picture: the editor opens the detail screen, whose heart stores
        // currentImage, which the editor sets to "0".
        ImageHolder.imagePath = new File(app().getExternalFilesDir(null), "edit.png").getPath();
        AppUtils.saveBitmap(ImageHolder.imagePath, BitmapFactory.decodeResource(app().getResources(), R.drawable.home1));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        tap(edit, R.id.queren);
        tap(next(edit, ImageDetailActivity.class), R.id.image_save);
        assertEquals(1, AppUtils.getLikes(app()).size());

        // Confirming again from the same editor gives a detail screen that already finds its like.
        tap(edit, R.id.queren);
        ImageDetailActivity again = next(edit, ImageDetailActivity.class);
        assertEquals(colour(R.drawable.aaysc), colour(again.binding.shareView.getDrawable()));
        tap(again, R.id.image_save);
        assertTrue(AppUtils.getLikes(app()).isEmpty());
        assertEquals(colour(R.drawable.aaaixin), colour(again.binding.shareView.getDrawable()));
    }

    @Test
    public void saveWritesThePicture() {
        shadowOf(app()).grantPermissions(STORAGE);
        ImageDetailActivity detail = openHomePicture(2);
        tap(detail, R.id.save_photo);
        // The saved file's top-left pixel matches home3, the picture at position 2; back then
        // finishes the screen.
        assertEquals(colour(R.drawable.home3), BitmapFactory.decodeFile(saved().getPath()).getPixel(0, 0));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deniedStorageOffersToGiveUpOrOpenTheSettings() {
        ImageDetailActivity detail = openHomePicture(0);
        tap(detail, R.id.save_photo);
        // The system's permission screen answers: denied.
        String[] asked = shadowOf(detail).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(2, asked.length);
        PermissionFragment fragment = (PermissionFragment) detail.getFragmentManager().findFragmentByTag("XPermission");
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // The results go to the fragment directly with request code 66; giving up dismisses the
        // dialog and leaves no file and no toast.
        fragment.onRequestPermissionsResult(66, asked, denied);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(saved().exists());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A second save repeats the request, and this time the positive button opens this app's
        // details settings for result with code 55.
        tap(detail, R.id.save_photo);
        fragment.onRequestPermissionsResult(66, asked, denied);
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult settings = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:liang.high.wall", settings.intent.getDataString());
        assertEquals(55, settings.requestCode);

        // Permissions granted while away are picked up when the settings result arrives, and the
        // save goes through.
        shadowOf(app()).grantPermissions(STORAGE);
        fragment.onActivityResult(55, 0, new Intent());
        assertTrue(saved().exists());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
