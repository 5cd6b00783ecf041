/*
 * Wraps a list of content items behind the same code-based dispatch as DefaultDataContent:
 * getEntries, setEntries and toString each pass a fixed code, and invoke forwards any code.
 * toString joins a prefix from the key table, the list's text and a suffix from the reflection
 * helper, each keyed by fresh seeds per call.
 */
package com.fendaria.bulk.internal.json;

import app.ui.ConstantSource;
import app.ui.SeedSource;
import app.ui.Constants;
import app.ui.ReflectHelper;
import app.ui.StringMathHelper;
import app.ui.KeyTable;

import java.util.List;

public final class DefaultDataContentEntries {
    public List<DefaultDataContent> Entries;

    // Operations are selected by their code modulo a value known only at runtime.
    private Object dispatch(int i, Object... objArr) {
        // Unmatched codes return null, so getEntries returns null and setEntries does nothing when
        // its code misses cases 1 and 2.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1:
                return this.Entries;
            case 2:
                // The raw cast skips element checks, so a wrong element type surfaces only when an
                // element is read as DefaultDataContent.
                this.Entries = (List) objArr[0];
                return null;
            case 3640: {
                int prefixSeed = ConstantSource.next();
                StringBuilder builder = StringMathHelper.newStringBuilder(KeyTable.keyFor("",
                        (short) (~-30433 & prefixSeed | ~prefixSeed & ~0x76e0))).append(this.Entries);
                int firstSeed = SeedSource.seed();
                int secondSeed = SeedSource.seed();
                // Two seeds give two 16-bit keys: the first is XORed with ~0x3c7d, the second with
                // 0xffffef24.
                return builder.append(ReflectHelper.lookup("", (short) (~-15486 & firstSeed | ~firstSeed & ~0x3c7d),
                        (short) ((secondSeed | 0xffffef24) & (~secondSeed | ~-4316)))).toString();
            }
            default:
                return null;
        }
    }

    public final List<DefaultDataContent> getEntries() {
        return (List) dispatch(181483, new Object[0]);
    }

    public final void setEntries(List<DefaultDataContent> list) {
        dispatch(289509, list);
    }

    @Override
    public String toString() {
        return (String) dispatch(29566, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
