package app.ui;

public class UsageCountingErrorLog extends ErrorLogBase {
    public UsageCountingErrorLog(final ErrorSink sink) {
        super(sink);

    }

    @Override
    public void addError(ErrorEntry errorEntry) {
        super.addError(errorEntry);
        --errorEntry.usageInRowCount;
    }
}
