/*
 * Robolectric tests for the home screen: the first-launch consent dialog, the bottom bar's two
 * tabs, the mine tab's share and rate buttons, and the picture grid. Consent state lives in the
 * "sp_config" preferences under "isFirst", read with default true. Agreeing writes false so later
 * launches skip the dialog, while disagreeing finishes the activity and writes nothing.
 * launch(true) brings up the dialog; launch(false) goes straight to the tabs.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends ScreenTest {

    /**
     * The consent dialog is the most recent AlertDialog the shadow recorded.
     */
    private static AlertDialog consent() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstLaunchAsksForConsentOnceAgreed() {
        launch(true);
        assertTrue(consent().isShowing());
        // Agreeing dismisses the dialog and stores isFirst as false.
        tap(consent().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(consent().isShowing());
        assertFalse(app().getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        // Forgets recorded dialogs, so a null below means the second launch showed none.
        ShadowDialog.reset();
        launch(true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheApp() {
        HomeActivity home = launch(true);
        tap(consent().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(home.isFinishing());
        // Reading with default true means the key is either absent or still true after
        // disagreeing.
        assertTrue(app().getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true));
    }

    @Test
    public void consentLinksOpenThePolicyAndTheAgreement() {
        HomeActivity home = launch(true);
        // Finds the dialog's message by searching its window for the policy link text.
        TextView message = findText(consent().getWindow().getDecorView(), "《隐私政策》");
        Spanned text = (Spanned) message.getText();
        String[] links = {"《隐私政策》", "《用户协议》"};
        int[] urls = {R.string.privacy_policy_url, R.string.user_agreement_url};
        for (int i = 0; i < links.length; i++) {
            int start = text.toString().indexOf(links[i]);
            // Each link carries exactly one ClickableSpan at its first character; clicking it
            // starts WebActivity with the matching URL string in "web_url".
            ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(message);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(home.getString(urls[i]), intent.getStringExtra("web_url"));
        }
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text contains
     * part, or null when none does.
     */
    private static TextView findText(android.view.View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesTabs() {
        HomeActivity home = launch(false);
        // fragments holds the home tab at index 0 and the mine tab at 1; switching hides one and
        // shows the other.
        Fragment homeTab = home.fragments.get(0);
        Fragment mineTab = home.fragments.get(1);
        assertTrue(homeTab instanceof HomeFragment && mineTab instanceof MineFragment);

        tap(home, R.id.menu_right);
        assertTrue(homeTab.isHidden());
        assertFalse(mineTab.isHidden());
        // Each tap also swaps both bar icons between their selected and unselected drawables,
        // compared through colour.
        assertEquals(colour(R.drawable.aawd), colour(((ImageView) home.findViewById(R.id.image_right)).getDrawable()));
        assertEquals(colour(R.drawable.aasy), colour(((ImageView) home.findViewById(R.id.image_left)).getDrawable()));

        tap(home, R.id.menu_left);
        assertFalse(homeTab.isHidden());
        assertTrue(mineTab.isHidden());
        assertEquals(colour(R.drawable.aashouye), colour(((ImageView) home.findViewById(R.id.image_left)).getDrawable()));
        assertEquals(colour(R.drawable.aawode), colour(((ImageView) home.findViewById(R.id.image_right)).getDrawable()));
    }

    @Test
    public void mineTabSharesAndRates() {
        HomeActivity home = launch(false);
        tap(home, R.id.menu_right);
        tap(home, R.id.shareApp);
        // Share wraps in a chooser an ACTION_SEND whose text names the app.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.app_name)));

        tap(home, R.id.pingjia);
        assertEquals("market://details?id=liang.high.wall", shadowOf(home).getNextStartedActivity().getDataString());
        // With checkActivities on, the shadow fails any start that no installed activity resolves,
        // so the market link fails and the app shows its no-market toast.
        shadowOf(home.getApplication()).checkActivities(true);
        tap(home, R.id.pingjia);
        assertEquals("您的手机没有安装Android应用市场", toast());
    }

    @Test
    public void homeGridOpensTheTappedPicture() {
        HomeActivity home = launch(false);
        RecyclerView grid = home.findViewById(R.id.home_recyclerView);
        // The grid holds six pictures; position 4 is home5, as the drawables are numbered from 1.
        assertEquals(6, grid.getAdapter().getItemCount());
        tapItem(grid, 4);
        ImageDetailActivity detail = next(home, ImageDetailActivity.class);
        assertEquals(colour(R.drawable.home5), colour(detail.binding.rootLayout.getBackground()));
    }
}
