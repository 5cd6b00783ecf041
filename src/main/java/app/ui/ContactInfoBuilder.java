/*
 * Builds a ContactInfo through chained setters, each writing one field of a single instance held
 * by the builder and returning the builder for further calls.
 */
package app.ui;

import java.util.UUID;

public class ContactInfoBuilder {

	public final ContactInfo contactInfo = new ContactInfo();

	/**
	 * Returns that same held instance on every call, not a copy, so setters called after build
	 * still change objects already returned.
	 */
	public ContactInfo build() {
		return this.contactInfo;
	}

	public ContactInfoBuilder setCountryCode(String countryCode) {
		this.contactInfo.CountryCode = countryCode;
		return this;
	}

	public ContactInfoBuilder setLanguageCode(String languageCode) {
		this.contactInfo.LanguageCode = languageCode;
		return this;
	}

	public ContactInfoBuilder setName(String name) {
		this.contactInfo.Name = name;
		return this;
	}
	public ContactInfoBuilder setEmail(String email) {
		this.contactInfo.Email = email;
		return this;
	}
	public ContactInfoBuilder setContactId(UUID contactId) {
		this.contactInfo.ContactId = contactId;
		return this;
	}
	public ContactInfoBuilder setPublisherAccountId(UUID publisherAccountId) {
		this.contactInfo.PublisherAccountId = publisherAccountId;
		return this;
	}
	public ContactInfoBuilder setSubscriptionId(UUID subscriptionId) {
		this.contactInfo.SubscriptionId = subscriptionId;
		return this;
	}

	/**
	 * Stores the int as given, with no range check.
	 */
	public ContactInfoBuilder setState(int state) {
		this.contactInfo.State = state;
		return this;
	}

}
