package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's views. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
