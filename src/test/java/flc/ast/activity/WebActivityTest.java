/*
 * Checks that the feedback web screen, opened from the home side menu, spends back presses on the
 * web view's history before it closes. The shadow web view records loads but keeps no history of
 * its own, so two entries are pushed by hand. The first back press must go back once and keep the
 * screen open, and the second must finish it.
 */
package flc.ast.activity;

import org.junit.Test;

import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends ScreenTest {

    @Test
    public void backStepsThroughTheHistoryBeforeLeaving() {
        HomeActivity home = launch(false);
        tap(home, R.id.menu_right);
        tap(home, R.id.jianyi);
        WebActivity web = next(home, WebActivity.class);
        assertEquals("https://api.example/feedback/YOUR_APP_ID", shadowOf(web.webView).getLastLoadedUrl());
        // The page's own link leads on: the web engine keeps both in its history.
        web.webView.loadUrl("https://api.example/second");
        shadowOf(web.webView).pushEntryToHistory("https://api.example/feedback/YOUR_APP_ID");
        shadowOf(web.webView).pushEntryToHistory("https://api.example/second");

        web.onBackPressed();
        // One goBack call and the screen stays open: back was used for the page history, not for
        // leaving.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
