/*
 * Renders one action-bar tab inside a ScrollingTabContainerView. It shows either the tab's custom
 * view or a lazily created icon and title, caps its width at the container's maximum, and reports
 * selection and a class name to accessibility. The constructor applies the styled background and
 * gravity, then calls refresh. bindTab swaps the tab and refreshes again, so the child views
 * follow the current tab. Every public method passes a fixed op code to handle, which chooses its
 * branch from the remainder modulo a DispatchKey-derived value.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ScrollingTabContainerView;

public class TabView extends LinearLayout {
    /**
     * Assigned once in the static initializer from KeyTable, with two shorts derived from
     * DispatchKey, SeedKey and MaskKey.
     */
    public static final String NAME;

    /**
     * Non-null only while the tab's custom view is attached here. refresh clears it when the tab
     * has no custom view.
     */
    public View customView;
    public ImageView iconView;
    public TextView titleView;
    public final ScrollingTabContainerView tabContainer;

    /**
     * Only index 0 is read back from the styled attributes, and it is used as the background.
     */
    public final int[] ATTRS = new int[]{
            android.R.attr.background
    };

    /**
     * The tab currently displayed, which bindTab replaces.
     */
    public ActionTab tab;

    static {
        int dispatchKey = DispatchKey.value();
        int first = ~295466914 & dispatchKey | ~dispatchKey & 0x119c77a2;
        int seed = SeedKey.value();
        int second = (seed | 0xec34cd5) & (~seed | ~247680213);
        int firstMask = MaskKey.value();
        int secondMask = MaskKey.value();
        // Each short has the form (~a & b | ~b & a), which is a XOR b, so each is a key-derived
        // int exclusive-or'd with a MaskKey value.
        NAME = KeyTable.decode("",
                (short) (~first & firstMask | ~firstMask & first), (short) (~second & secondMask | ~secondMask & second));
    }

    public TabView(ScrollingTabContainerView tabContainer, Context context, ActionTab tab, boolean forList) {
        super(context, null, AttrIds.actionBarTabStyle);
        this.tabContainer = tabContainer;
        this.tab = tab;

        // The attributes are read with the tab style as default, and they are recycled right after
        // the background is taken.
        final StyledAttributes attributes = StyledAttributes.obtainStyledAttributes(context, null,
                ATTRS, AttrIds.actionBarTabStyle, 0);
        if (attributes.hasValue(0)) {
            this.setBackgroundDrawable(attributes.getDrawable(0));
        }
        attributes.recycle();

        // List tabs sit at the start and are centred vertically. Other tabs keep LinearLayout's
        // default gravity.
        if (forList) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // tabContainer and tab are assigned above, so refresh can read this.tab when it builds the
        // first content.
        refresh();
    }

    // Routes every public entry point through an operation code.
    private Object handle(int op, Object... args) {
        // Only the getter branch sets result, so every other entry point gets null back.
        ActionTab result = null;
        switch (op % (0x119c49ba ^ DispatchKey.value())) {
            case 1:
                this.tab = (ActionTab) args[0];
                refresh();
                break;
            case 2:
                result = this.tab;
                break;
            case 3: {
                final ActionTab tab = this.tab;
                final View custom = tab.getCustomView();
                if (custom != null) {
                    final ViewParent customParent = custom.getParent();
                    if (customParent != this) {
                        // A view can have only one parent. Adding one that is still attached
                        // elsewhere throws IllegalStateException, so it is detached from its old
                        // parent first.
                        if (customParent != null) ((ViewGroup) customParent).removeView(custom);
                        addView(custom);
                    }
                    customView = custom;
                    // The icon and title are hidden rather than removed, so a later refresh
                    // without a custom view can reuse them.
                    if (titleView != null) titleView.setVisibility(GONE);
                    if (iconView != null) {
                        iconView.setVisibility(GONE);
                        iconView.setImageDrawable(null);
                    }
                } else {
                    // When the tab loses its custom view, the old one is removed before the icon
                    // and title are shown.
                    if (customView != null) {
                        removeView(customView);
                        customView = null;
                    }

                    final Drawable icon = tab.getIcon();
                    final CharSequence text = tab.getText();

                    if (icon != null) {
                        if (iconView == null) {
                            final AppCompatImageView iconView = new AppCompatImageView(getContext());
                            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            iconView.setLayoutParams(lp);
                            // The icon is inserted at index 0, so it stays before the title, which
                            // is appended at the end.
                            addView(iconView, 0);
                            this.iconView = iconView;
                        }
                        iconView.setImageDrawable(icon);
                        iconView.setVisibility(VISIBLE);
                    } else if (iconView != null) {
                        iconView.setVisibility(GONE);
                        iconView.setImageDrawable(null);
                    }

                    // TextUtils.isEmpty treats both null and zero-length text as no text.
                    final boolean hasText = !TextUtils.isEmpty(text);
                    if (hasText) {
                        if (titleView == null) {
                            final AppCompatTextView titleView = new AppCompatTextView(getContext(), null,
                                    AttrIds.actionBarTabTextStyle);
                            titleView.setEllipsize(TextUtils.TruncateAt.END);
                            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            titleView.setLayoutParams(lp);
                            addView(titleView);
                            this.titleView = titleView;
                        }
                        titleView.setText(text);
                        titleView.setVisibility(VISIBLE);
                    } else if (titleView != null) {
                        titleView.setVisibility(GONE);
                        titleView.setText(null);
                    }

                    if (iconView != null) {
                        // The content description goes on the icon view whenever that view exists,
                        // even while the icon is hidden.
                        iconView.setContentDescription(tab.getContentDescription());
                    }

                    // A tooltip with the content description is set only when no title text is
                    // shown. When there is text, null clears the tooltip. The custom-view branch
                    // leaves the tooltip alone.
                    TooltipHelper.setTooltipText(this, hasText ? null : tab.getContentDescription());
                }
                break;
            }
            case 6: {
                AccessibilityEvent event = (AccessibilityEvent) args[0];
                super.onInitializeAccessibilityEvent(event);
                int key = ShiftKey.value();
                // The accessibility class name comes from NameDecoder, using a short derived from
                // ShiftKey.
                event.setClassName(NameDecoder.decode("",
                        (short) ((key | 0xffffca72) & (~key | ~-13710))));
                break;
            }
            case 7: {
                AccessibilityNodeInfo info = (AccessibilityNodeInfo) args[0];
                super.onInitializeAccessibilityNodeInfo(info);
                short key = (short) (ShiftKey.value() ^ 0xffff8bf7);
                // inline string decoding
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTable table = CharTable.of(codePoint);
                    // Each code point is decoded through its CharTable, reduced by the key XOR its
                    // index, and re-encoded with the same table.
                    codePoints[count] = table.encode(table.decode(codePoint) - (key ^ count));
                    count++;
                }
                info.setClassName(new String(codePoints, 0, count));
                break;
            }
            case 8: {
                int widthMeasureSpec = (Integer) args[0];
                int heightMeasureSpec = (Integer) args[1];
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                // A maximum of zero or less means there is no cap. For example, with a maximum of
                // 200 and a first measure of 260, the tab is measured again at exactly 200. A
                // first measure of 180 is kept.
                if (tabContainer.mMaxTabWidth > 0 && getMeasuredWidth() > tabContainer.mMaxTabWidth) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(tabContainer.mMaxTabWidth, MeasureSpec.EXACTLY),
                            heightMeasureSpec);
                }
                break;
            }
            case 9: {
                boolean isSelected = (Boolean) args[0];
                // The change is worked out before super.setSelected, because afterwards
                // isSelected() would already return the new state.
                final boolean changed = isSelected() != isSelected;
                super.setSelected(isSelected);
                // The event is sent only on a move to selected. It is not sent on deselection or
                // when the tab is selected again.
                if (changed && isSelected) {
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Replaces the displayed tab and rebuilds the child views for it.
     */
    public void bindTab(ActionTab tab) {
        handle(237656, tab);
    }

    public ActionTab getTab() {
        return (ActionTab) handle(384571);
    }

    public void refresh() {
        handle(427782);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        handle(259266, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        handle(263588, info);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        handle(25934, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelected(boolean isSelected) {
        handle(354331, isSelected);
    }

    /**
     * Passes any op code to handle. Remainders with no matching branch return null.
     */
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
