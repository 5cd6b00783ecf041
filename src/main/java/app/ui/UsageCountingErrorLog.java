package app.ui;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.SolverVariable;

public class UsageCountingErrorLog extends ArrayRow {
    public UsageCountingErrorLog(final Cache sink) {
        super(sink);

    }

    @Override
    public void addError(SolverVariable errorEntry) {
        super.addError(errorEntry);
        --errorEntry.usageInRowCount;
    }
}
