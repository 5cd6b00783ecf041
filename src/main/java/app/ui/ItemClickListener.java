/*
 * Click listener that forwards each click, with its bound ChartConfig and SharerCardViewHolder, to
 * SharerCardViewHolder.onCardClickBridge. The call goes through invoke, whose id remainder picks
 * the single handled branch.
 */
package app.ui;

import android.view.View;

/**
 * 点击动作监听器。
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ChartConfig target;
    public final SharerCardViewHolder action;

    public ItemClickListener(ChartConfig target, SharerCardViewHolder action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        invoke(378369, v);
    }

    private Object invoke(int methodId, Object... args) {
        // Any remainder other than 2442 does nothing and yields null.
        return switch (methodId % (0x119c49ba ^ Constants.mask())) {
            case 2442:
                SharerCardViewHolder.onCardClickBridge(target, action, (View) args[0]);
                yield null;
            default:
                yield null;
        };
    }

    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}
