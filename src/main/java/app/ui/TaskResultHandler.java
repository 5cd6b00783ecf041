package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TaskResultHandler extends Handler {
    public TaskResultHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        this.dispatch(21607, message);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2: {
                Message msg = (Message)args[0];
                TaskResult holder = (TaskResult)msg.obj;
                switch (msg.what) {
                    case 1:
                        holder.owner.deliver(holder.args[0]);
                        break;
                    case 2:
                        holder.owner.finish(holder.args);
                        break;
                }
                break;
            }
        }
        return null;
    }
}
