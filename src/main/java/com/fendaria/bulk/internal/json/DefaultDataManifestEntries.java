/*
 * Wraps a list of DefaultDataManifest objects. getEntries, setEntries, toString and invoke each
 * pass an id to dispatch, which reduces it with the same Constants-based modulus as
 * DefaultDataManifest and picks a case.
 */
package com.fendaria.bulk.internal.json;

import app.ui.ReflectiveSingletons;
import app.ui.StringDecoder;
import app.ui.Constants;
import app.ui.StringMathHelper;
import app.ui.IntSourceB2;
import app.ui.RandomSource;

import java.util.List;

public final class DefaultDataManifestEntries {

    /**
     * Holds the list reference exactly as given; neither the setter case nor the getter case
     * copies it or checks it for null.
     */
    public List<DefaultDataManifest> Entries;

    public final List<DefaultDataManifest> getEntries() {
        return (List) dispatch(311113);
    }

    public final void setEntries(List<DefaultDataManifest> list) {
        dispatch(358645, list);
    }

    @Override
    public java.lang.String toString() {
        return (String) dispatch(388209);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (Constants.getConstant() ^ 0x119c49ba)) {
            case 1:
                return this.Entries;
            case 2:
                // Unchecked cast: a list with another element type is accepted here and fails only
                // when an element is later read as DefaultDataManifest.
                this.Entries = (List) objArr[0];
                return null;
            case 3640: {
                int prefixSeed = RandomSource.getConstant();
                int prefixShift = RandomSource.getConstant();
                // The result is a decoded prefix, then the list's own toString, then a decoded
                // suffix; a null list is appended as the text null.
                return StringMathHelper.newBuilder(StringDecoder.decodeVariant("", (short) (prefixSeed ^ 0xffff9acd), (short) ~(prefixShift ^ 0x6fcf))).append(this.Entries).append(ReflectiveSingletons.decodeSingleKey("", (short) (IntSourceB2.getConstant() ^ 0xffff8de6))).toString();
            }
            default:
                return null;
        }
    }
}
