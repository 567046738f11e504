/*
 * Robolectric tests for the picture editor's tools (crop, sticker, doodle and text) and its
 * confirm button. Each test starts from a 90x160 blue picture at ImageHolder.imagePath and drives
 * a tool with taps and touch events. It then decodes the file again to see what that tool's OK
 * button baked in. Touch points and frame positions are image-area pixels and are read straight
 * off the rewritten file. The file stays 90 wide only while nothing was baked, and cancel buttons
 * must leave it alone and drop pending work.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.ui.dialog.ImageHolder;
import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditActivityTest extends ScreenTest {

    private EditActivity edit;

    /**
     * Runs before each test: writes the blue picture, builds the editor through setup so it is
     * resumed, and idles so layout has run.
     */
    @Before
    public void openOnABluePicture() {
        Bitmap blue = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ImageHolder.imagePath = new File(app().getExternalFilesDir(null), "edit.png").getPath();
        AppUtils.saveBitmap(ImageHolder.imagePath, blue);
        edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
        // The touches and frame positions below assume a laid-out image area, so a zero width
        // stops every test here.
        assertTrue(edit.binding.imageArea.getWidth() > 0);
    }

    /** The file as the app itself loads it. */
    private static Bitmap file() {
        return bitmap(Drawable.createFromPath(ImageHolder.imagePath));
    }

    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Sends one MotionEvent per triple of action, x and y in actionXY, each stamped with the
     * current uptime, then idles once so the view's reactions run; a length not divisible by 3
     * throws after the last full triple.
     */
    private static void touch(View view, int... actionXY) {
        for (int i = 0; i < actionXY.length; i += 3) {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, actionXY[i], actionXY[i + 1], actionXY[i + 2], 0));
        }
        idle();
    }

    private void tap(int id) {
        tap(edit, id);
    }

    @Test
    public void cropCutsTheFileToTheDraggedRectangle() {
        tap(R.id.caijian);
        assertEquals(View.VISIBLE, edit.binding.cropView.getVisibility());
        // Down at (100,120) and move to (300,270), with no up; OK crops to 300-100=200 by
        // 270-120=150, and (100,75) is that crop's centre.
        touch(edit.binding.cropView, MotionEvent.ACTION_DOWN, 100, 120, MotionEvent.ACTION_MOVE, 300, 270);
        tap(R.id.caijian_ok);
        assertEquals(200, file().getWidth());
        assertEquals(150, file().getHeight());
        assertEquals(Color.BLUE, file().getPixel(100, 75));
        assertEquals(View.GONE, edit.binding.cropView.getVisibility());
        // The image area now shows the cropped bitmap, not the original.
        assertEquals(200, bitmap(edit.binding.imageArea.getBackground()).getWidth());
    }

    @Test
    public void cropDraggedBackPastTheEdgeStopsThere() {
        tap(R.id.caijian);
        // Dragging to (-50,-80) stops at the area's top-left corner, so the crop runs from (0,0)
        // to the start point: 100 by 120.
        touch(edit.binding.cropView, MotionEvent.ACTION_DOWN, 100, 120, MotionEvent.ACTION_MOVE, -50, -80);
        tap(R.id.caijian_ok);
        assertEquals(100, file().getWidth());
        assertEquals(120, file().getHeight());
    }

    @Test
    public void stickerIsTurnedAndBakedIn() {
        tap(R.id.tiezhi);
        assertEquals(View.VISIBLE, edit.binding.stickerMenu.getVisibility());
        // Item 2 is the third sticker, drawn from tiezhi3; choosing it shows the movable sticker
        // frame.
        tapItem(edit.binding.stickerRecycler, 2);
        assertEquals(View.VISIBLE, edit.binding.stickerLayout.getVisibility());
        // One rotate tap turns the sticker by 90 degrees.
        tap(R.id.tiezhi_xuanzhuan);
        assertEquals(90f, edit.binding.stickerImage.getRotation(), 0f);
        tap(R.id.menu_b1_ok);
        View frame = edit.binding.stickerLayout;
        // The frame's centre is covered by the sticker whatever its rotation, so its pixel must
        // match tiezhi3, while a point 4 pixels inside the frame's corner must stay blue.
        int x = (frame.getLeft() + frame.getRight()) / 2, y = (frame.getTop() + frame.getBottom()) / 2;
        assertEquals(colour(R.drawable.tiezhi3), file().getPixel(x, y));
        assertEquals("handles are not baked in", Color.BLUE, file().getPixel(frame.getLeft() + 4, frame.getTop() + 4));
    }

    @Test
    public void cancelledStickerLeavesTheFile() {
        tap(R.id.tiezhi);
        tapItem(edit.binding.stickerRecycler, 0);
        // Cancel hides the frame and leaves the 90-wide blue file untouched; (45,80) is its
        // centre.
        tap(R.id.menu_b1_cancel);
        assertEquals(View.GONE, edit.binding.stickerLayout.getVisibility());
        assertEquals(90, file().getWidth());
        assertEquals(Color.BLUE, file().getPixel(45, 80));
    }

    @Test
    public void doodleKeepsTheStrokesLeftAfterUndo() {
        tap(R.id.tuya);
        assertEquals(View.VISIBLE, edit.binding.tuYaView.getVisibility());
        // Colour item 3 sets the doodle paint to #EC4E4E.
        tapItem(edit.binding.colorRecycler, 3);
        int red = Color.parseColor("#EC4E4E");
        assertEquals(red, edit.binding.tuYaView.paint.getColor());
        View canvas = edit.binding.tuYaView;
        // Two horizontal strokes at y=100 and y=300; undo removes the later one, so only the y=100
        // stroke is baked and (150,300) stays blue.
        touch(canvas, MotionEvent.ACTION_DOWN, 50, 100, MotionEvent.ACTION_MOVE, 300, 100, MotionEvent.ACTION_UP, 300, 100);
        touch(canvas, MotionEvent.ACTION_DOWN, 50, 300, MotionEvent.ACTION_MOVE, 300, 300, MotionEvent.ACTION_UP, 300, 300);
        tap(R.id.tuya_chexiao);
        tap(R.id.tuya_ok);
        assertEquals(red, file().getPixel(150, 100));
        assertEquals(Color.BLUE, file().getPixel(150, 300));
        assertEquals(View.GONE, edit.binding.tuYaView.getVisibility());
    }

    @Test
    public void cancelledDoodleIsNotBakedInLater() {
        tap(R.id.tuya);
        touch(edit.binding.tuYaView, MotionEvent.ACTION_DOWN, 50, 100, MotionEvent.ACTION_MOVE, 300, 100, MotionEvent.ACTION_UP, 300, 100);
        // Cancel must discard the stroke, so reopening the doodle and pressing OK straight away
        // bakes nothing.
        tap(R.id.tuya_cancel);
        tap(R.id.tuya);
        tap(R.id.tuya_ok);
        assertEquals(Color.BLUE, file().getPixel(150, 100));
    }

    @Test
    public void doodleTabsSwitchBetweenSizeAndColour() {
        tap(R.id.tuya);
        tap(R.id.tuya_paint_size);
        // The size and colour tabs show one panel at a time.
        assertEquals(View.VISIBLE, edit.binding.sizePanel.getVisibility());
        assertEquals(View.GONE, edit.binding.colorPanel.getVisibility());
        tap(R.id.tuya_paint_color);
        assertEquals(View.GONE, edit.binding.sizePanel.getVisibility());
        assertEquals(View.VISIBLE, edit.binding.colorPanel.getVisibility());
    }

    @Test
    public void typedTextIsBakedIn() {
        tap(R.id.wenzi);
        assertEquals(View.VISIBLE, edit.binding.textLayout.getVisibility());
        // The text frame opens with a placeholder; wenzi_cancel clears the text while the frame
        // stays open.
        assertEquals("输入文本", edit.binding.textContent.getText().toString());
        tap(R.id.wenzi_cancel);
        assertEquals("", edit.binding.textContent.getText().toString());
        tap(R.id.wenzi_bianji);
        assertEquals(View.VISIBLE, edit.binding.editTextLayout.getVisibility());
        // Typing into textInput is mirrored into textContent at once, and tapping the input
        // overlay closes it.
        edit.binding.textInput.setText("HHHH");
        assertEquals("HHHH", edit.binding.textContent.getText().toString());
        tap(edit.binding.editTextLayout);
        assertEquals(View.GONE, edit.binding.editTextLayout.getVisibility());
        // tuya_ok also confirms text: it hides the frame and bakes the text into the file.
        tap(R.id.tuya_ok);
        assertEquals(View.GONE, edit.binding.textLayout.getVisibility());
        View frame = edit.binding.textLayout;
        Bitmap file = file();
        assertEquals("handles are not baked in", Color.BLUE, file.getPixel(frame.getLeft() + 4, frame.getTop() + 4));
        // Counts non-blue pixels along the frame's middle row, inset 30 pixels from each side; any
        // count above 0 means text was drawn.
        int marked = 0;
        for (int x = frame.getLeft() + 30; x < frame.getRight() - 30; x++) {
            marked += file.getPixel(x, (frame.getTop() + frame.getBottom()) / 2) != Color.BLUE ? 1 : 0;
        }
        assertTrue("no text in the file", marked > 0);
    }

    @Test
    public void confirmShowsTheEditedFileAndSavesIt() {
        // Confirm opens the detail screen with ImageHolder.currentImage set to "0" and the edited
        // file as background.
        tap(R.id.queren);
        ImageDetailActivity detail = next(edit, ImageDetailActivity.class);
        assertEquals("0", ImageHolder.currentImage);
        assertEquals(Color.BLUE, colour(detail.binding.rootLayout.getBackground()));
        // With storage granted, save_photo copies the file to cartoon/image.png on external
        // storage; width 90 shows the unedited picture was saved as is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(detail, R.id.save_photo);
        assertEquals("保存成功", toast());
        Bitmap saved = bitmap(Drawable.createFromPath(Environment.getExternalStorageDirectory() + "/cartoon/image.png"));
        assertEquals(90, saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(0, 0));
    }
}
