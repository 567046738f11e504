/*
 * Robolectric tests for the keypad screen that guards the private album, opened from the
 * favourites screen with "123456" stored as the password. Digits are entered by touching the
 * custom keypad at its drawn key centres. Six digits are checked at once: a wrong set raises an
 * error toast and stays on screen, and the cancel key deletes the last digit. The right digits
 * open SiMiActivity, but denied storage permission keeps the album shut.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ui.dialog.PermissionFragment;
import common.util.AppUtils;
import flc.ast.views.NumericKeyboard;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InputPasswordActivityTest extends ScreenTest {
    /**
     * Key code that press maps to the keypad's cancel key, bottom right.
     */
    static final int CANCEL = 10;

    /**
     * Reached the way a user gets there: through the favourites screen's simi button.
     */
    static InputPasswordActivity open() {
        AppUtils.putString(app(), "password", "123456");
        LikeActivity like = LikeActivityTest.favourites();
        tap(like, R.id.simi);
        return next(like, InputPasswordActivity.class);
    }

    /** Taps the keypad's keys, 0 to 9 or CANCEL, where it draws them. */
    static void press(InputPasswordActivity screen, int... keys) {
        NumericKeyboard keypad = screen.binding.keyboard;
        for (int key : keys) {
            // Keys 1 to 9 fill rows 0 to 2 left to right, so 5 is column (5-1)%3=1, row (5-1)/3=1;
            // 0 sits in row 3, column 1, and CANCEL in row 3, column 2.
            int column = key == 0 ? 1 : key == CANCEL ? 2 : (key - 1) % 3;
            int row = key == 0 || key == CANCEL ? 3 : (key - 1) / 3;
            float x = keypad.columnCenters[column];
            float y = keypad.rowCenters[row];
            // A down and an up at the same point make one key press; idling lets the screen react
            // before the next key.
            keypad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            keypad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            idle();
        }
    }

    @Test
    public void rightDigitsOpenThePrivateAlbum() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        InputPasswordActivity screen = open();
        // Five digits raise nothing; the sixth, 9, makes 123459 and the error toast.
        press(screen, 1, 2, 3, 4, 5);
        assertNull(ShadowToast.getTextOfLatestToast());
        press(screen, 9);
        assertEquals(screen.getString(R.string.password_error_tips), toast());

        // The wrong digits stay shown: CANCEL removes only the sixth, and 6 then completes 123456.
        press(screen, CANCEL);
        assertEquals("", screen.binding.pwd6.getTextContent());
        assertEquals("5", screen.binding.pwd5.getTextContent());
        press(screen, 6);
        next(screen, SiMiActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutStorageTheAlbumStaysShut() {
        InputPasswordActivity screen = open();
        int sdk = Build.VERSION.SDK_INT;
        // API 23, the first with runtime permissions, asks for them too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            press(screen, 1, 2, 3, 4, 5, 6);
        } finally {
            // Restored in finally so a failure cannot leave later tests on the forced API level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Taking the permission request out of the queue means the null at the end shows nothing
        // else started.
        String[] asked = shadowOf(screen).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        PermissionFragment fragment = (PermissionFragment) screen.getFragmentManager().findFragmentByTag("XPermission");
        // Denying both and giving up in the dialog shows the failure toast.
        fragment.onRequestPermissionsResult(66, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("授权失败", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordOpensTheQuestion() {
        InputPasswordActivity screen = open();
        // Forget opens the question screen; back finishes this one.
        tap(screen, R.id.tv_input_password_forget);
        next(screen, ForgetPasswordActivity.class);
        tap(screen, R.id.iv_input_password_back);
        assertTrue(screen.isFinishing());
    }
}
