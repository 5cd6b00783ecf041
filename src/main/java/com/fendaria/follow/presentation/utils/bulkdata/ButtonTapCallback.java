package com.fendaria.follow.presentation.utils.bulkdata;

/** A screen that logs its button taps. */
public interface ButtonTapCallback {
    void logButtonTap(String buttonName);
}
