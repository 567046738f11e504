/*
 * Keeps the app's small persistent state in one shared-preferences file. The favourites and the
 * private album are string lists, stored as JSON array text under their keys through readList and
 * writeList; single strings are read and written directly. It also writes bitmaps to files,
 * filters permissions down to the denied ones and reports the screen size.
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's helpers for preferences, files, bitmaps, permissions and the screen.
 */
public class AppUtils {
    /**
     * Every read and write goes to this one private preferences file.
     */
    public static final String PREFS = "sp_config";
    public static final String LIKES = "likes";
    public static final String PRIVATE_ALBUM = "simi";

    /** The favourites, in the order they were added. */
    public static ArrayList<String> getLikes(Context context) {
        // A new list is returned on each call, and changes reach storage only through saveLikes.
        return readList(context, LIKES);
    }

    public static void saveLikes(Context context, ArrayList<String> likes) {
        writeList(context, LIKES, likes);
    }

    /** The private album, in the order it was filled. */
    public static ArrayList<String> getPrivateAlbum(Context context) {
        return readList(context, PRIVATE_ALBUM);
    }

    public static void savePrivateAlbum(Context context, ArrayList<String> album) {
        writeList(context, PRIVATE_ALBUM, album);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** Writes the bitmap to path as PNG, making its folder first. */
    public static void saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        // Any missing folders are created first. A write error is printed and not reported to the
        // caller.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The permissions of the list that are not granted yet. */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // The denied permissions keep the input's order, and an empty array gives an empty
            // list.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 the height, for example {1080, 2340}.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static ArrayList<String> readList(Context context, String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // An absent key reads as "[]" and gives an empty list. Stored text that is not a JSON
            // array is printed and also gives an empty list.
            JSONArray array = new JSONArray(prefs(context).getString(key, "[]"));
            for (int n = 0; n < array.length(); n++) {
                list.add(array.getString(n));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static void writeList(Context context, String key, ArrayList<String> list) {
        // The whole list is rewritten as one JSON array each time.
        prefs(context).edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
