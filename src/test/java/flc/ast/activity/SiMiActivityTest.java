/*
 * Follows pictures into the private album and out again. Storage permissions are granted first,
 * and two hearted pictures are moved to the album in select mode. A password is then stored so the
 * private-album button asks for it, and typing it on the keypad opens the album screen. The test
 * checks that the album lists both pictures, opens one with the right background and no share
 * view, and in select mode deletes the first from both the stored album and the list.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;

import app.ui.dialog.ImageHolder;
import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SiMiActivityTest extends ScreenTest {

    @Test
    public void privateAlbumShowsAndDeletesItsPictures() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Home positions 3 and 4 become album positions 0 and 1, so opening album item 1 below
        // must show home5.
        LikeActivity like = LikeActivityTest.favourites(3, 4);
        tap(like, R.id.xuanze);
        tapItem(like.recyclerView, 0);
        tapItem(like.recyclerView, 1);
        tap(like, R.id.join_simi);
        // Read after the move, so the slice checks below compare against the album's stored order.
        ArrayList<String> album = AppUtils.getPrivateAlbum(app());
        AppUtils.putString(app(), "password", "123456");
        tap(like, R.id.simi);
        InputPasswordActivity input = next(like, InputPasswordActivity.class);
        InputPasswordActivityTest.press(input, 1, 2, 3, 4, 5, 6);
        SiMiActivity simi = next(input, SiMiActivity.class);
        assertEquals(2, simi.recyclerView.getAdapter().getItemCount());

        tapItem(simi.recyclerView, 1);
        ImageDetailActivity detail = next(simi, ImageDetailActivity.class);
        assertEquals(colour(R.drawable.home5), colour(detail.binding.rootLayout.getBackground()));
        assertEquals(View.GONE, detail.binding.shareView.getVisibility());

        tap(simi, R.id.xuanze);
        assertEquals(View.VISIBLE, simi.binding.getRoot().findViewById(R.id.like_caozuo).getVisibility());
        tapItem(simi.recyclerView, 0);
        tap(simi, R.id.delete_like);
        assertEquals(album.subList(1, 2), AppUtils.getPrivateAlbum(app()));
        assertEquals(1, simi.recyclerView.getAdapter().getItemCount());
        tap(simi, R.id.cancel_xuanze);
        assertEquals(View.GONE, simi.binding.getRoot().findViewById(R.id.like_caozuo).getVisibility());
        // No item is tapped after cancelling, so the holder still holds the picture opened earlier
        // from album position 1, which survived the delete.
        assertEquals(album.get(1), ImageHolder.currentImage);
    }
}
