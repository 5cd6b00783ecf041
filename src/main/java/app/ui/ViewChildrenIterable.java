package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewChildrenIterable implements MenuItemSequence<View> {
  public final ViewGroup $this_children;

  public ViewChildrenIterable(ViewGroup group) {
    this.$this_children = group;
  }

  @Override
  public Iterator<View> iterator() {
    return ViewGroupIterators.iterator($this_children);
  }
}
