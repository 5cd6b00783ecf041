package app.ui;

/** A task queued with a priority. */
public final class PriorityRequest {
    public final int priority;

    public PriorityRequest(int priority) {
        this.priority = priority;
    }
}
