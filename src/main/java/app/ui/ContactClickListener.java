package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        dispatchCall(149356, view);
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0x119c49ba ^ DispatchKey.get())) {
            case 2442:
                ContactActivity.onFindAnswersClick(this.activity, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
}
