/*
 * Turns a Random supplied by a subclass into a source of integer codes. Both getCode and dispatch
 * remainder 1 take the next value from getRandom(), so each call advances that generator's
 * sequence.
 */
package app.ui;

import java.util.Random;

public abstract class RandomBackedIntSource extends InstanceHolder
{
//-------------------------------------------------------------------------------------------------
    public abstract Random getRandom();
//-------------------------------------------------------------------------------------------------
    @Override
    public int getCode()
    {
        // getRandom() is called on every request, so what it returns decides whether successive
        // codes share one sequence.
        return getRandom().nextInt();
    }
//-------------------------------------------------------------------------------------------------
    @Override
    public Object dispatch(int id, Object... args)
    {
        switch (id % (0x119c49ba ^ Constants.value()))
        {
            case 1:
                return getRandom().nextInt();
            default:
                return null;
        }
    }
//-------------------------------------------------------------------------------------------------
}
