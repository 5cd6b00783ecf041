/*
 * Runs the bulk-data upload for one scheduled job. It holds the BulkUploaderService that started
 * the job and that job's parameters, asks the service's BulkDataUtil to check for data and upload
 * it, then reports the job finished. invoke, execute and dispatch all share one router. One case
 * runs execute and returns LabelText.INSTANCE, and unmatched remainders go to the superclass
 * dispatcher.
 */
package com.fendaria.follow.presentation.utils.bulkdata;

import android.app.job.JobParameters;

import app.ui.LabelText;
import app.ui.Action;
import app.ui.Constants;
import app.ui.ArityFunction;

public final class BulkUploadJobAction extends ArityFunction implements Action {
    public final BulkUploaderService service;
    public final JobParameters params;

    public BulkUploadJobAction(BulkUploaderService bulkUploaderService, JobParameters jobParameters) {
        super(0);
        this.service = bulkUploaderService;
        this.params = jobParameters;
    }

    // Routes call codes to the matching implementation.
    private Object route(int code, Object... args) {
        LabelText result = null;
        int caseId = code % (0x119c49ba ^ Constants.value());
        switch (caseId) {
            case 1:
                this.service.getBulkDataUtil().checkAndUploadBulkData();
                // jobFinished with false tells the scheduler the job is done and needs no
                // reschedule. It is called only after checkAndUploadBulkData returns.
                this.service.jobFinished(this.params, false);
                break;
            case 2039:
                execute();
                result = LabelText.INSTANCE;
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public Object invoke() {
        return route(226731);
    }

    public final void execute() {
        route(293829);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
