package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class CheckedItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final ViewHelper.RecycleListView listView;
    public final ViewHelper helper;

    public CheckedItemClickListener(DialogParams dialogParams, ViewHelper.RecycleListView listView, ViewHelper helper) {
        this.params = dialogParams;
        this.listView = listView;
        this.helper = helper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.params.mCheckedItems != null) {
            this.params.mCheckedItems[position] = this.listView.isItemChecked(position);
        }
        this.params.mOnCheckboxClickListener.onClick(this.helper.dialog, position, this.listView.isItemChecked(position));
    }
}
