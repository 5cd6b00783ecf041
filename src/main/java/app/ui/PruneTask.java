package app.ui;

import android.app.job.JobParameters;

import com.fendaria.follow.mobile.DatabasePruningService;

/** The pruning job's work, on the IO pool: the database drops its old data, then the job is done. */
public final class PruneTask implements Action<Object, LabelText> {
    public final DatabasePruningService service;
    public final JobParameters job;

    public PruneTask(DatabasePruningService service, JobParameters job) {
        this.service = service;
        this.job = job;
    }

    @Override
    public LabelText invoke() {
        service.getDatabase().cleanup();
        service.jobFinished(job, false);
        return LabelText.INSTANCE;
    }
}
