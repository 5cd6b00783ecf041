package app.ui;

import android.view.View;

/** Opens a card's sharer. */
public final class CardClickListener implements View.OnClickListener {
    public final ChartConfig config;
    public final SharerCardViewHolder holder;

    public CardClickListener(ChartConfig config, SharerCardViewHolder holder) {
        this.config = config;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SharerCardViewHolder.onCardClickBridge(config, holder, view);
    }
}
