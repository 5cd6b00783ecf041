package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** A list's rows. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Object invoke(int id, Object... args) {
        return null;
    }
}
