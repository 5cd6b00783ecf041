package app.ui;

import android.view.View;

/** Opens a card's menu. */
public final class OverflowClickListener implements View.OnClickListener {
    public final SharerCardViewHolder holder;

    public OverflowClickListener(SharerCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SharerCardViewHolder.onOverflowClickBridge(holder, view);
    }
}
