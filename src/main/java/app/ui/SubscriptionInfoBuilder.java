/*
 * A fluent builder that fills the single SubscriptionRecord created in its constructor. Each
 * setter writes one public field and returns this, so calls chain, and build returns that same
 * instance. Fields that are never set keep whatever defaults SubscriptionRecord gives them.
 */
package app.ui;

import java.util.UUID;

public class SubscriptionInfoBuilder {
    public final SubscriptionRecord subscriptionInfo;

    public SubscriptionInfoBuilder() {
        // The record is created once per builder, so all setter calls on this builder write into
        // this one object.
        subscriptionInfo = new SubscriptionRecord();
    }

    public SubscriptionInfoBuilder setInviteExpires(String inviteExpires) {
        this.subscriptionInfo.InviteExpires = inviteExpires;
        return this;
    }

    public SubscriptionInfoBuilder setContactId(UUID contactId) {
        this.subscriptionInfo.ContactId = contactId;
        return this;
    }

    public SubscriptionInfoBuilder setContactName(String contactName) {
        this.subscriptionInfo.ContactName = contactName;
        return this;
    }

    public SubscriptionInfoBuilder setDateTimeCreated(String dateTimeCreated) {
        this.subscriptionInfo.DateTimeCreated = dateTimeCreated;
        return this;
    }

    public SubscriptionInfoBuilder setDateTimeModified(String dateTimeModified) {
        this.subscriptionInfo.DateTimeModified = dateTimeModified;
        return this;
    }

    public SubscriptionInfoBuilder setDisplayName(String displayName) {
        this.subscriptionInfo.DisplayName = displayName;
        return this;
    }

    public SubscriptionInfoBuilder setEnabled(boolean isEnabled) {
        this.subscriptionInfo.IsEnabled = isEnabled;
        return this;
    }

    public SubscriptionInfoBuilder setInvitationId(UUID invitationId) {
        this.subscriptionInfo.InvitationId = invitationId;
        return this;
    }

    public SubscriptionInfoBuilder setMonitoringSessionActive(boolean isMonitoringSessionActive) {
        this.subscriptionInfo.IsMonitoringSessionActive = isMonitoringSessionActive;
        return this;
    }

    public SubscriptionInfoBuilder setPermissions(int permissions) {
        this.subscriptionInfo.Permissions = permissions;
        return this;
    }

    public SubscriptionInfoBuilder setPriorityApp(String priorityApp) {
        this.subscriptionInfo.PriorityApp = priorityApp;
        return this;
    }

    public SubscriptionInfoBuilder setSubscriberId(UUID subscriberId) {
        this.subscriptionInfo.SubscriberId = subscriberId;
        return this;
    }

    public SubscriptionInfoBuilder setSubscriptionId(UUID subscriptionId) {
        this.subscriptionInfo.SubscriptionId = subscriptionId;
        return this;
    }

    public SubscriptionInfoBuilder setFeatures(String [] features) {
        // The array reference is stored as given, so later changes to the caller's array show up
        // in the record.
        this.subscriptionInfo.Features = features;
        return this;
    }

    public SubscriptionInfoBuilder setState(ShareState state) {
        this.subscriptionInfo.State = state;
        return this;
    }

    public SubscriptionRecord build() {
        // Returns the live record rather than a copy, so a setter called after build still changes
        // the record that was returned, and calling build twice yields the same object.
        return subscriptionInfo;
    }
}
