/*
 * Drives the favourites screen end to end under Robolectric. The favourites helper launches the
 * home screen past the consent dialog, hearts the chosen pictures one by one through the detail
 * screen, and then opens the favourites list; the other screens' tests start from this helper too.
 * The tests check the list count and that a picture opens with its own background and no share
 * view. They also check that select mode moves chosen items to the private album or deletes them
 * from the stored likes, and that the private-album button routes by whether a password is stored.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;

import app.ui.dialog.ImageHolder;
import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LikeActivityTest extends ScreenTest {

    /** Hearts the home pictures at these positions, then opens the favourites. */
    static LikeActivity favourites(int... positions) {
        HomeActivity home = launch(false);
        for (int position : positions) {
            tapItem((RecyclerView) home.findViewById(R.id.home_recyclerView), position);
            // Each detail screen is built from the intent that home has just started, so the save
            // tap hearts that picture before the loop opens the next one.
            tap(next(home, ImageDetailActivity.class), R.id.image_save);
        }
        tap(home, R.id.like);
        return next(home, LikeActivity.class);
    }

    @Test
    public void favouritesShowTheHeartedPictures() {
        LikeActivity like = favourites(0, 2);
        assertEquals(2, like.recyclerView.getAdapter().getItemCount());
        // Favourites position 1 of favourites(0, 2) is home position 2, the third picture, so the
        // detail background must match home3.
        tapItem(like.recyclerView, 1);
        ImageDetailActivity detail = next(like, ImageDetailActivity.class);
        assertEquals(colour(R.drawable.home3), colour(detail.binding.rootLayout.getBackground()));
        assertEquals(View.GONE, detail.binding.shareView.getVisibility());
    }

    @Test
    public void selectionDeletesOrAddsToThePrivateAlbum() {
        LikeActivity like = favourites(0, 1, 2);
        // Read before any tap so the later checks can compare slices of the original order:
        // subList(0, 1) is the first liked picture and subList(1, 3) the other two.
        ArrayList<String> stored = AppUtils.getLikes(app());
        tap(like, R.id.xuanze);
        assertEquals(View.VISIBLE, like.binding.actionLayout.getVisibility());

        // With nothing selected the button only shows a toast, and the album stays empty.
        tap(like, R.id.join_simi);
        assertEquals("请选择图片", toast());
        assertTrue(AppUtils.getPrivateAlbum(app()).isEmpty());

        tapItem(like.recyclerView, 0);
        assertTrue(like.likedImages.get(0).isSeleted());
        tap(like, R.id.join_simi);
        assertEquals("已加入私密相册", toast());
        assertEquals(stored.subList(0, 1), AppUtils.getPrivateAlbum(app()));

        tap(like, R.id.delete_like);
        assertEquals(stored.subList(1, 3), AppUtils.getLikes(app()));
        assertEquals(2, like.recyclerView.getAdapter().getItemCount());

        // Once select mode is cancelled, tapping an item opens it instead of selecting it; after
        // the delete, position 0 holds what was the second liked picture.
        tap(like, R.id.cancel_xuanze);
        assertEquals(View.GONE, like.binding.actionLayout.getVisibility());
        tapItem(like.recyclerView, 0);
        assertEquals(stored.get(1), ImageHolder.currentImage);
    }

    @Test
    public void privateAlbumAsksForThePasswordOnceOneIsSet() {
        // No positions are given: an empty list is enough, since only the private-album button is
        // exercised.
        LikeActivity like = favourites();
        tap(like, R.id.simi);
        next(like, SetPasswordActivity.class);
        AppUtils.putString(app(), "password", "123456");
        tap(like, R.id.simi);
        next(like, InputPasswordActivity.class);
    }
}
