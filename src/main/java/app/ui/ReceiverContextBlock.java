package app.ui;

public final class ReceiverContextBlock
extends BaseContinuation {
    public final ForEachAction block;
    public int label;
    public final Object receiver;

    public ReceiverContextBlock(Continuation2 continuation2, u865u864u866 context, ForEachAction forEachAction, Object object) {
        super(continuation2, context);
        this.block = forEachAction;
        this.receiver = object;
    }

    @Override
    public Object invokeSuspend(Object object) {
        return this.dispatchSuspend(276549, object);
    }

    private Object dispatchSuspend(int n, Object ... arrobject) {
        int n2 = n % (0x119C49BA ^ Constants.key());
        switch (n2) {
            default: {
                return super.dispatch(n2, arrobject);
            }
            case 5: 
        }
        Object object = arrobject[0];
        switch (this.label) {
            default: {
                short s = (short)(IntSource.key() ^ 0x7FB9);
                int[] arrn = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n3 = 0;
                while (charCursor.hasNext()) {
                    int n4 = charCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(n4);
                    arrn[n3] = charDecoder.encode(s + n3 + charDecoder.shift(n4));
                    n3 = n3 + 1;
                }
                String string = new String(arrn, 0, n3).toString();
                throw new IllegalStateException(string);
            }
            case 0: {
                this.label = 1;
                CacheWriter.write(object);
                ForEachAction forEachAction = this.block;
                TypeCasts.checkArity(forEachAction, 2);
                return forEachAction.invoke(this.receiver, this);
            }
            case 1: 
        }
        this.label = 2;
        CacheWriter.write(object);
        return object;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatchSuspend(n, arrobject);
    }
}
