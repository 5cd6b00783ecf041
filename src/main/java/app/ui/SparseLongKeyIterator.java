package app.ui;

import android.util.SparseLongArray;

public final class SparseLongKeyIterator extends IntIteratorBase
{
	public SparseLongKeyIterator (final SparseLongArray array)
	{this.$this_keyIterator = array;}

	@Override
	public boolean hasNext ()
	{return (Boolean)invoke (66741);}

	@Override
	public int nextInt ()
	{return (Integer) invoke(172844);}

	public final SparseLongArray $this_keyIterator;
	public final int             getIndex()
    {return (Integer)invoke(293829);}
	public final void setIndex (final int index)
	{invoke(172842, index);}

	public       int             index;

    @Override
    public Object invoke (int $i$, Object... args){return dispatch($i$, args);} public final Object dispatch(int $i$, Object... $obj){Object obj = null; int code = $i$ % (0x119c49ba ^ Constants.get()); switch (code) { case 1: obj = index; break;case 2: index = (java.lang.Integer) $obj[0]; break;case 4: obj = $this_keyIterator.keyAt (index++); break;case 1926: obj =  index < $this_keyIterator.size () ? true : false; break; default: return super.invoke(code, $obj); } return obj; }
}
