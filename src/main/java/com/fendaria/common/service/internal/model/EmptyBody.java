package com.fendaria.common.service.internal.model;

import app.ui.ConstantSource;
import app.ui.KeyTable;

/**
 * Its string form is decoded on every call with a short key from ConstantSource.
 */
public final class EmptyBody {
    @Override
    public String toString() {
        int key = ConstantSource.value();
        return KeyTable.unscramble("", (short) (key ^ 0xffffcda3));
    }
}
