/*
 * Gives the screen tests one emulated device and a small driver for it. The Robolectric runner,
 * native graphics and fixed size qualifiers are inherited by every subclass. launch starts
 * HomeActivity from the launcher intent, next takes the intent the previous screen started and
 * builds that screen, and tap clicks and then drains the main looper. Because of that drain,
 * handlers and toasts have run before any assert. Screens are never built on their own: each is
 * reached with next from the screen that started it, in the order the app itself would go.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: starting the app, following it from screen to screen, tapping.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreenTest {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does, past the consent dialog unless it is the first run. */
    public static HomeActivity launch(boolean firstRun) {
        if (!firstRun) {
            // Storing false for isFirst before the activity exists is what skips the consent
            // dialog; commit rather than apply so the value is written before setup runs.
            app().getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out and clickable on return.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Opens the screen that from has just started, after checking that it is of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so calling next twice for one
        // start fails with nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        // Runs every task queued on the main looper, including work that click handlers post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tapItem(RecyclerView list, int position) {
        // Works only for a position whose view holder is currently bound; otherwise the lookup
        // gives null and tap throws a NullPointerException.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The colour of a picture's first pixel: every placeholder picture is one colour. */
    public static int colour(Drawable drawable) {
        // The cast throws ClassCastException for any drawable that isn't a BitmapDrawable; native
        // graphics mode gives real pixel values to compare.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    public static int colour(int drawableRes) {
        return colour(app().getDrawable(drawableRes));
    }
}
