package com.fendaria.follow.presentation.utils.bulkdata

internal class BulkDataUtilAddAll(

    private val util: BulkDataUtil) : () -> Unit {

    override fun invoke() {
        if (util.accountStatus.isLoggedIn()) {
            util.bulkDataService.upload(util.generateFakedData())
        }
    }
}
