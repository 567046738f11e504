/*
 * Checks every picture category. The home and more screens start ImageListActivity with a "title"
 * extra, and the list shows that title and twelve pictures whose drawables are named by a prefix
 * plus 1 to 12, in order. Tapping a list item opens its picture in the detail screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.model.ImageBean;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ImageListActivityTest extends ScreenTest {

    /** Opens the list that tapping id on from starts, and checks it holds that category's twelve. */
    private static ImageListActivity open(Activity from, int id, String title, String pictures) throws Exception {
        tap(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra("title"));
        // Built from the captured intent, so the list sees the same title extra the tap sent.
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        assertEquals(title, list.binding.titleView.getText().toString());
        assertEquals(12, list.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            ImageBean bean = list.images.get(i);
            // Looks up R.drawable by name through reflection, e.g. katong1 to katong12, and names
            // the failing field in the assertion message.
            assertEquals(pictures + (i + 1), R.drawable.class.getField(pictures + (i + 1)).getInt(null), bean.getImageRes());
        }
        return list;
    }

    @Test
    public void everyCategoryListsItsPicturesAndOpensTheTappedOne() throws Exception {
        HomeActivity home = launch(false);
        open(home, R.id.menu_jiandan, "简单", "jiandan");
        open(home, R.id.menu_kuxuan, "酷炫", "xuanku");
        ImageListActivity cartoons = open(home, R.id.menu_katong, "卡通", "katong");
        // Position 3 is katong4, as the names count from 1.
        tapItem(cartoons.recyclerView, 3);
        ImageDetailActivity detail = next(cartoons, ImageDetailActivity.class);
        assertEquals(colour(R.drawable.katong4), colour(detail.binding.rootLayout.getBackground()));

        // The more screen holds the other eight categories and closes on back.
        tap(home, R.id.more);
        MoreActivity more = next(home, MoreActivity.class);
        open(more, R.id.menu_fj, "风景", "fengjing");
        open(more, R.id.menu_ys, "影视", "yingshi");
        open(more, R.id.menu_dw, "动物", "dongwu");
        open(more, R.id.menu_ty, "体育", "tiyu");
        open(more, R.id.menu_om, "欧美", "oumei");
        open(more, R.id.menu_ms, "美食", "meishi");
        open(more, R.id.menu_jz, "建筑", "jianzhu");
        open(more, R.id.menu_qx, "清新", "qingxin");
        tap(more, R.id.back);
        assertEquals(true, more.isFinishing());
    }
}
