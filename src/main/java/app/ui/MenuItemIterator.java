package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;

public final class MenuItemIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
  public final Menu $this_iterator;
  public int index;

  public MenuItemIterator(Menu menu) {
    this.$this_iterator = menu;
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 1:
        {
          MenuItem item = this.$this_iterator.getItem(this.index++);
          if (item == null) {
            throw new IndexOutOfBoundsException();
          }
          return item;
        }
      case 2326:
        return this.nextItem();
      case 1926:
        return this.index < this.$this_iterator.size();
      case 3038:
        {
          int position = --this.index;
          // removeItem takes an item id, so resolve the id of the item at this position
          if (position >= 0 && position < this.$this_iterator.size()) {
            this.$this_iterator.removeItem(this.$this_iterator.getItem(position).getItemId());
          }
          break;
        }
    }
    return null;
  }

  @Override
  public boolean hasNext() {
    return (Boolean) this.dispatch(377853);
  }

  public MenuItem nextItem() {
    return (MenuItem) this.dispatch(4322);
  }

  @Override
  public Object next() {
    return this.dispatch(110351);
  }

  @Override
  public void remove() {
    this.dispatch(232051);
  }

  public Object invoke(int iv, Object... params) {
    return this.dispatch(iv, params);
  }
}
