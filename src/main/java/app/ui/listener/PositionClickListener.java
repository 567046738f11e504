/*
 * Binds a fixed position to a view click so one shared callback can tell which item was tapped.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface ClickCallback {
        public void onPositionClick(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        // Captured once; the listener never updates it afterwards.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onPositionClick(this.position, v);
    }
}
