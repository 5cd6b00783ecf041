/*
 * When an account is stored, passes util.generateFakedData() to the bulk data service's
 * addRecords.
 */
package com.fendaria.follow.presentation.utils.bulkdata

internal class BulkDataUtilAddAll(

    private val util: BulkDataUtil) : () -> Unit {

    override fun invoke() {
        if (util.accountStatus.hasStoredAccount()) {
            util.bulkDataService.addRecords(util.generateFakedData())
        }
    }
}
