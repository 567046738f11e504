/*
 * Moves pictures between screens as Base64 text of PNG bytes, and renders views into bitmaps.
 * fromDrawable produces such a string and loadDrawable turns it back into a drawable. The two
 * static fields carry the current picture and the file path from one screen to the next, so a
 * screen must set them before the next one reads them.
 */
package app.ui.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands pictures between screens. A picture travels as a string: its pixels as PNG, in Base64.
 * That string is also what the favourites and the private album store.
 */
public class ImageHolder {
    /** The picture ImageDetailActivity shows, or "0" for the file being edited. */
    public static String currentImage;
    /** The file AddActivity picked and EditActivity edits. */
    public static String imagePath;

    /** The file behind a gallery pick: a file: Uri's own path, or a copy of a content: Uri's data. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme is copied into one fixed file in the external cache, so each pick
        // overwrites the last. The path is returned even when the copy failed.
        File file = new File(context.getExternalCacheDir(), "picked.png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    public static String fromDrawable(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are drawn at their intrinsic size into a new ARGB_8888 bitmap.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the string on one line, and loadDrawable decodes it with the same flag.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static BitmapDrawable loadDrawable(String image) {
        byte[] bytes = Base64.decode(image, Base64.NO_WRAP);
        // decodeByteArray returns null for bytes that are not an image, which leaves a drawable
        // that shows nothing.
        return new BitmapDrawable(Resources.getSystem(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** The view as it draws itself now. */
    public static Bitmap createViewBitmap(View view) {
        // The view must already have a size, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The part of the view inside rect; the whole view when rect is empty. */
    public static Bitmap cropViewBitmap(View view, RectF rect) {
        Bitmap bitmap = createViewBitmap(view);
        if (rect.width() < 1 || rect.height() < 1) {
            return bitmap;
        }
        // Coordinates are truncated: a rect at (10.7, 20.2) with width 100.5 and height 50.9 crops
        // 100 by 50 pixels at (10, 20). The rect must lie inside the view.
        return Bitmap.createBitmap(bitmap, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
    }
}
