/*
 * Supplies a Random held per thread by RandomThreadLocal, checking the current thread's value with
 * Checks.requireState before returning it.
 */
package app.ui;

import java.util.Random;

public final class ThreadRandom extends RandomBackedIntSource {
    public final RandomThreadLocal random = new RandomThreadLocal();

    private Object handle(int caseId, Object... args) {
        int reducedId = caseId % (0x119c49ba ^ Constants.getValue());
        switch (reducedId) {
            case 2:
                Random code = random.get();
                int first = IntSource.getValue();
                int second = IntSource.getValue();
                Checks.requireState(code, CryptoUtils.decodeText("", (short) (first ^ 0x6d99), (short) (second ^ 0x5eb7)));
                return code;
            default:
                // Ids other than the one this class handles go to the parent's dispatch, already
                // reduced.
                return super.dispatch(reducedId, args);
        }
    }

    @Override
    public Random getRandom()
    {
        // The id passes through handle, which reduces it before choosing the branch.
        return (Random) handle(375929);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }

}
