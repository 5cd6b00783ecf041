package app.ui;

import android.view.View;

/** A tap on a quick-glance picker row: that row's sharer becomes the chosen one. */
public final class SharerClickHandler implements Callback2<View, LabelText> {
    public final QuickGlanceAdapter adapter;
    public final SharerViewHolder holder;

    public SharerClickHandler(QuickGlanceAdapter adapter, SharerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object view) {
        adapter.select(holder.getBindingAdapterPosition());
        return LabelText.INSTANCE;
    }
}
