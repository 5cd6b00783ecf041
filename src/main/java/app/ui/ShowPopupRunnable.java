package app.ui;

import com.fendaria.WebAPI.legal.FendariaWebsiteAPI;

/** Shows the legal popup with the strings the legal service sent (on the main thread). */
public final class ShowPopupRunnable implements Runnable {
    public final DialogHost host;
    public final FendariaWebsiteAPI.LegalPopupStrings strings;

    public ShowPopupRunnable(DialogHost host, FendariaWebsiteAPI.LegalPopupStrings strings) {
        this.host = host;
        this.strings = strings;
    }

    @Override
    public void run() {
        DialogHost.dispatchShowPopup(host, strings);
    }
}
