package app.ui;

import java.util.UUID;

/** A sharer's contact as the share service describes it. */
public class ContactInfo {
    public String CountryCode;
    public String LanguageCode;
    public String Name;
    public String Email;
    public UUID ContactId;
    public UUID PublisherAccountId;
    public UUID SubscriptionId;
    public int State;
}
