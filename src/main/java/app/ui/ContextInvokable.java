/*
 * Wraps a SharerDetailFragment as an action. Its invoke gets the fragment's context, checks it
 * with Preconditions2.requireState using a message rebuilt from code points, and returns
 * ActionBarHelper.getDateSource for that context.
 */
package app.ui;

import android.content.Context;

public final class ContextInvokable extends ArityFunction implements Action {
    public final SharerDetailFragment fragment;

    public ContextInvokable(SharerDetailFragment sharerFragment) {
        super(0);
        fragment = sharerFragment;
    }

    // The opcode is reduced by a runtime modulus; unknown branches go to the superclass.
    private Object handle(int _opcode, Object... _params)
    {
        // Any selector without a case here goes to the superclass, which receives the reduced
        // value, not the original opcode.
        int selector = _opcode % (0x119c49ba ^ Constants.next());
        switch (selector) {
        case 2039: {
            Context context = this.fragment.requireContext();
            short key = (short)(RandomSource.next() ^ 0xffff89f7);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                // Each code point is shifted by its position index XORed with key.
                codes[length] = mapper.fromCode((length ^ key) + code);
                length++;
            }
            Preconditions2.requireState(context, new String(codes, 0, length));
            // The context is read once and used for both the check and the returned value.
            return ActionBarHelper.getDateSource(context);
        }
        }
        return super.dispatch(selector, _params);
    }

    @Override
    public Object invoke()
    {
        return (Object)(handle(339077));
    }

    /**
     * Overriding dispatch makes opcodes sent to this object try handle's case first.
     */
    @Override
    public Object dispatch(int _c, Object... _p) { return handle(_c, _p); }
}
