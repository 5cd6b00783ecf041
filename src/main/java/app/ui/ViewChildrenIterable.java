/*
 * Exposes a ViewGroup's child views as a Kotlin Sequence.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewChildrenIterable implements Sequence<View> {
  public final ViewGroup $this_children;

  public ViewChildrenIterable(ViewGroup group) {
    this.$this_children = group;
  }

  @Override
  public Iterator<View> iterator() {
    // A new iterator is made on each call, so the sequence can be walked more than once.
    return new ViewGroupIterator($this_children);
  }
}
