package app.ui;

import android.view.View;

/** Opens the help page of a dashboard section. */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpCategoryViewHolder holder;
    public final CategoryItem item;

    public HelpClickListener(HelpCategoryViewHolder holder, CategoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        HelpCategoryViewHolder.performHelpClick(holder, item, view);
    }
}
