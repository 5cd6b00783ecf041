package com.fendaria.follow.presentation.utils.bulkdata;

/** Base of the logs that go into user-activity records as JSON. */
public abstract class BulkDataLogModel {
}
