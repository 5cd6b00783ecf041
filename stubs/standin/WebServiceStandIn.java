// Stand-in for the maker's web services, which can't be had here: the share service (follower account,
// sign-in, device key, supported countries, sharers and their events, alert settings, push token,
// notification and alarm acknowledgements, telemetry upload, server time), the legal website (resources,
// acceptance status, auto-accept) and the app-compatibility service. A loopback HTTP server that keeps its state in
// memory and answers each call the app's clients make from that state; the admin methods seed that state.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class WebServiceStandIn {
    static final long DEVICE_KEY_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    /** A follower account of the share service. */
    public static final class Account {
        public final UUID id;
        public final String password;
        public final UUID appId;
        public String deviceKey;
        public long deviceKeyExpiry;
        public String deviceToken;
        public String countryCode;
        public String languageCode;
        public String notificationServiceType;
        public JsonElement runtimeInfo;
        public long alarmsAcknowledgedAt;
        public final String created = java.time.Instant.now().toString();
        public String modified = created;

        Account(UUID id, String password, UUID appId) {
            this.id = id;
            this.password = password;
            this.appId = appId;
        }
    }

    /** A sharer the follower follows, with the sharer's events and the follower's settings for it. */
    public static final class Subscription {
        public final UUID id;
        public final UUID accountId;
        public String displayName;
        public final List<JsonObject> events = new ArrayList<>();
        public final Map<UUID, JsonElement> alertSettings = new LinkedHashMap<>();
        public final List<UUID> acknowledgedAlarms = new ArrayList<>();
        public boolean cancelled;
        public int permissions;
        public byte[] image;
        public UUID invitationId;
        /** The sharer's CGM app and the features it shares. */
        public String priorityApp = "";
        public boolean monitoringSessionActive = true;
        public final JsonArray features = new JsonArray();

        Subscription(UUID id, UUID accountId, String displayName) {
            this.id = id;
            this.accountId = accountId;
            this.displayName = displayName;
        }
    }

    /** An invitation a sharer sent: who shares, how, and the sharer's picture; accepted once. */
    public static final class Invitation {
        public final UUID id;
        public final String displayName;
        public final int permissions;
        public final byte[] image;
        public UUID acceptedAs;
        /** When it stops being valid (milliseconds since 1970). */
        public long expiresAt = Long.MAX_VALUE;
        /** The sharer who sent it (one follower follows a sharer once), and whether the sharer took it back. */
        public UUID publisherId = UUID.randomUUID();
        public boolean withdrawn;
        /** The alert settings the sharer recommends (alert kind + "Alert" to its settings). */
        public final JsonObject alertSettings = new JsonObject();

        Invitation(UUID id, String displayName, int permissions, byte[] image) {
            this.id = id;
            this.displayName = displayName;
            this.permissions = permissions;
            this.image = image;
        }
    }

    /** A compatibility rule: what the service says to an app (version) and the message it shows. */
    public static final class CompatRule {
        public final String appVersion;
        public final String validity;
        public final UUID cacheId = UUID.randomUUID();
        public final UUID messageId = UUID.randomUUID();
        public final Map<String, String> messages = new HashMap<>();
        public String upgradeUrl;
        public int maxDisplays = 1;
        public int displayFrequency = 1;

        CompatRule(String appVersion, String validity) {
            this.appVersion = appVersion;
            this.validity = validity;
        }
    }

    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    /** A request the service can't serve; answered with the service's error body. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Reply handle(Map<String, String> query, String body, HttpExchange exchange) throws Exception;
    }

    interface SignedHandler {
        Object handle(Account account, JsonElement content) throws Exception;
    }

    final Gson gson = new Gson();
    final HttpServer server;
    final Map<String, Handler> handlers = new HashMap<>();
    public final Map<UUID, Account> accounts = new ConcurrentHashMap<>();
    public final Map<UUID, Subscription> subscriptions = new ConcurrentHashMap<>();
    public final Map<UUID, Invitation> invitations = new ConcurrentHashMap<>();
    public final Map<String, String> supportedLanguages = new LinkedHashMap<>();
    public final List<CompatRule> compatRules = new ArrayList<>();
    public final List<JsonObject> compatChecks = new ArrayList<>();
    public final Map<String, String> legalTokens = new ConcurrentHashMap<>();
    public final Map<String, List<JsonObject>> legalAcceptances = new ConcurrentHashMap<>();
    public final Map<String, String> legalResources = new ConcurrentHashMap<>();
    public final Map<UUID, JsonObject> telemetry = new LinkedHashMap<>();
    public final List<UUID> receivedNotifications = new ArrayList<>();
    public final Map<String, Map<String, String>> supportedCountries = new ConcurrentHashMap<>();

    private WebServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        registerCompat();
        registerLegal();
        registerShare();
    }

    /** Starts the stand-in on a loopback port (0 = any free one). */
    public static WebServiceStandIn start(int port) throws IOException {
        WebServiceStandIn standIn = new WebServiceStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the stand-in on the port given (default 8085) until the process ends. */
    public static void main(String[] args) throws IOException {
        WebServiceStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("web-service stand-in at " + standIn.url());
    }

    // ---- admin calls (tests and the start command seed the state with these) ----

    public Account addAccount(UUID id, String password, UUID appId) {
        Account account = new Account(id, password, appId);
        accounts.put(id, account);
        return account;
    }

    public Subscription addSubscription(UUID accountId, UUID subscriptionId, String displayName) {
        Subscription subscription = new Subscription(subscriptionId, accountId, displayName);
        subscriptions.put(subscriptionId, subscription);
        return subscription;
    }

    /** An event of a sharer (EventSystemTime is an ISO-8601 time the follower's sync compares with). */
    public void addEvent(UUID subscriptionId, String eventId, String name, String subType, String eventSystemTime) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", "UserEventRecord");
        event.addProperty("EventId", eventId);
        event.addProperty("Name", name);
        event.addProperty("SubType", subType);
        event.addProperty("EventSystemTime", eventSystemTime);
        event.addProperty("EventDisplayTime", eventSystemTime);
        event.addProperty("RecordedSystemTime", eventSystemTime);
        event.addProperty("RecordedDisplayTime", eventSystemTime);
        event.addProperty("RecordStatus", "Active");
        event.addProperty("RecordVersion", "1");
        subscriptions.get(subscriptionId).events.add(event);
    }

    /** An alert setting of a subscription; its type is FixedLow, Low, High or NoData. */
    /** A glucose reading of a sharer: value (mg/dL), trend name and the time it was taken. */
    public void addReading(UUID subscriptionId, String eventId, int value, String trend, java.time.Instant time) {
        JsonObject reading = new JsonObject();
        reading.addProperty("kind", "Glucose");
        reading.addProperty("EventId", eventId);
        reading.addProperty("Value", String.valueOf(value));
        reading.addProperty("TrendArrow", trend);
        reading.addProperty("Timestamp", time.toString());
        reading.addProperty("SYNC", time.toString());
        reading.addProperty("EventSystemTime", time.toString().replace("Z", ""));
        subscriptions.get(subscriptionId).events.add(reading);
    }

    public void addAlert(UUID subscriptionId, UUID alertId, String type, boolean enabled, String sound) {
        JsonObject alert = new JsonObject();
        alert.addProperty("AlertId", alertId.toString());
        alert.addProperty("serverAlertType", type);
        alert.addProperty("IsEnabled", enabled);
        alert.addProperty("Sound", sound);
        subscriptions.get(subscriptionId).alertSettings.put(alertId, alert);
    }

    /** Sets an alert the sharer recommends with the invitation: its kind (FixedLow 1, Low 2, High 3, NoData 4), whether it
     *  is on, its sound, threshold (mg/dL) and its delays (ISO-8601 periods). */
    public void recommendAlert(UUID invitationId, String type, int kind, boolean enabled, String sound, int threshold, String delay) {
        JsonObject alert = new JsonObject();
        alert.addProperty("serverAlertType", type);
        alert.addProperty("AlertType", kind);
        alert.addProperty("IsEnabled", enabled);
        alert.addProperty("Sound", sound);
        alert.addProperty(kind == 3 ? "MinValue" : "MaxValue", threshold);
        alert.addProperty("AlarmDelay", delay);
        alert.addProperty("RealarmDelay", delay);
        invitations.get(invitationId).alertSettings.add(type + "Alert", alert);
    }

    public Invitation addInvitation(UUID id, String sharerName, int permissions, byte[] image) {
        Invitation invitation = new Invitation(id, sharerName, permissions, image);
        invitations.put(id, invitation);
        return invitation;
    }

    public CompatRule addCompatRule(String appVersion, String validity, String culture, String message) {
        CompatRule rule = new CompatRule(appVersion, validity);
        rule.messages.put(culture, message);
        compatRules.add(rule);
        return rule;
    }

    public void addLegalUser(String accessToken, String userId) {
        legalTokens.put(accessToken, userId);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = handlers.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                throw new Failure(404, "InvalidArgument", "No such call: " + exchange.getRequestMethod() + " " + path);
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = handler.handle(query(exchange.getRequestURI().getRawQuery()), body, exchange);
        } catch (Failure failure) {
            reply = error(failure.status, failure.code, failure.getMessage());
        } catch (Exception e) {
            reply = error(400, "InvalidArgument", String.valueOf(e));
        }
        byte[] bytes = reply.json == null ? new byte[0] : reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The service's error body: Code, Message, SubCode, TypeName. */
    Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        error.add("SubCode", null);
        error.addProperty("TypeName", "FaultException");
        return new Reply(status, gson.toJson(error));
    }

    /** A call's answer: its value as JSON, or no content when it has none. */
    Reply ok(Object value) {
        return value == null ? new Reply(204, null) : new Reply(200, gson.toJson(value));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new Failure(400, "InvalidArgument", "Missing " + name);
        }
        return value;
    }

    // ---- app compatibility ----

    private void registerCompat() {
        handlers.put("POST /fetchCachedMessage", (query, body, exchange) -> {
            UUID appId = UUID.fromString(required(query, "appId"));
            JsonObject runtime = JsonParser.parseString(body).getAsJsonObject();
            JsonObject check = new JsonObject();
            check.addProperty("AppId", appId.toString());
            check.add("RuntimeInfo", runtime);
            synchronized (compatChecks) {
                compatChecks.add(check);
            }
            String version = runtime.has("AppVersion") && !runtime.get("AppVersion").isJsonNull()
                    ? runtime.get("AppVersion").getAsString() : null;
            JsonObject answer = new JsonObject();
            CompatRule rule = ruleFor(version);
            answer.addProperty("MessageCacheId", rule != null ? rule.cacheId.toString() : new UUID(0, 0).toString());
            answer.addProperty("MessageId", rule != null ? rule.messageId.toString() : new UUID(0, 0).toString());
            answer.addProperty("Validity", rule != null ? rule.validity : "VALID_ENVIRONMENT");
            return ok(answer);
        });
        handlers.put("GET /fetchAppMessage", (query, body, exchange) -> {
            UUID cacheId = UUID.fromString(required(query, "cacheId"));
            String culture = query.getOrDefault("culture", "");
            for (CompatRule rule : compatRules) {
                if (rule.cacheId.equals(cacheId)) {
                    String message = rule.messages.get(culture);
                    String used = culture;
                    if (message == null) {
                        Map.Entry<String, String> first = rule.messages.entrySet().iterator().next();
                        used = first.getKey();
                        message = first.getValue();
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("AppUpgradeURL", rule.upgradeUrl);
                    answer.addProperty("Culture", used);
                    answer.addProperty("MaxMessageDisplays", rule.maxDisplays);
                    answer.addProperty("Message", message);
                    answer.addProperty("MessageDisplayFrequency", rule.displayFrequency);
                    answer.addProperty("MoreInfoURL", rule.upgradeUrl);
                    return ok(answer);
                }
            }
            throw new Failure(404, "InvalidArgument", "No message " + cacheId);
        });
    }

    private CompatRule ruleFor(String appVersion) {
        for (CompatRule rule : compatRules) {
            if (rule.appVersion == null || rule.appVersion.equals(appVersion)) {
                return rule;
            }
        }
        return null;
    }

    // ---- legal website ----

    private void registerLegal() {
        handlers.put("POST /General/Resources", (query, body, exchange) -> {
            String prefix = query.getOrDefault("dictionaryName", "") + '/' + query.getOrDefault("languageCode", "") + '/';
            JsonArray answer = new JsonArray();
            for (JsonElement key : JsonParser.parseString(body).getAsJsonArray()) {
                String value = legalResources.get(prefix + key.getAsString());
                if (value != null) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("Key", key.getAsString());
                    pair.addProperty("Value", value);
                    answer.add(pair);
                }
            }
            return ok(answer);
        });
        handlers.put("GET /Legal/AcceptanceStatus", (query, body, exchange) -> {
            String user = legalUser(exchange);
            String country = required(query, "countryCode");
            JsonObject answer = new JsonObject();
            answer.addProperty("AreAllAccepted", acceptanceOf(user, country, query.get("appNumber"),
                    query.get("appVersion")) != null);
            return ok(answer);
        });
        handlers.put("POST /Legal/UserAgreements/AutoAccept", (query, body, exchange) -> {
            String user = legalUser(exchange);
            JsonObject acceptance = JsonParser.parseString(body).getAsJsonObject();
            if (!acceptance.has("CountryCode") || acceptance.get("CountryCode").isJsonNull()
                    || acceptance.get("CountryCode").getAsString().isEmpty()) {
                throw new Failure(400, "InvalidArgument", "CountryCode is required");
            }
            legalAcceptances.computeIfAbsent(user, u -> new ArrayList<>()).add(acceptance);
            return ok(null);
        });
    }

    private String legalUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? null : header.startsWith("Bearer ") ? header.substring(7) : header;
        String user = token == null ? null : legalTokens.get(token);
        if (user == null) {
            throw new Failure(401, "InvalidArgument", "Access token not valid");
        }
        return user;
    }

    private JsonObject acceptanceOf(String user, String country, String appNumber, String appVersion) {
        for (JsonObject acceptance : legalAcceptances.getOrDefault(user, List.of())) {
            if (country.equals(text(acceptance, "CountryCode")) && (appNumber == null || appNumber.equals(text(acceptance, "AppNumber")))
                    && (appVersion == null || appVersion.equals(text(acceptance, "AppVersion")))) {
                return acceptance;
            }
        }
        return null;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---- share service ----

    private void registerShare() {
        handlers.put("POST /authenticate", (query, body, exchange) -> {
            JsonObject login = JsonParser.parseString(body).getAsJsonObject();
            Account account = accounts.get(uuid(text(login, "accountName")));
            if (account == null || !account.password.equals(text(login, "password"))
                    || !account.appId.toString().equals(text(login, "applicationId"))) {
                throw new Failure(401, "InvalidArgument", "Account name or password not valid");
            }
            return ok(account.id.toString());
        });
        handlers.put("POST /subscriber_account_created", (query, body, exchange) -> {
            JsonObject info = JsonParser.parseString(body).getAsJsonObject();
            String password = text(info, "password");
            if (password == null || password.isEmpty()) {
                throw new Failure(400, "InvalidArgument", "A password is required");
            }
            Account account = addAccount(UUID.randomUUID(), password, uuid(text(info, "applicationId")));
            account.countryCode = text(info, "countryCode");
            account.deviceToken = text(info, "deviceToken");
            account.runtimeInfo = info.get("runtimeInfo");
            return ok(account.id.toString());
        });
        handlers.put("POST /request_device_key", (query, body, exchange) -> {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("KeyRequest");
            String key = text(request, "Key");
            for (Account account : accounts.values()) {
                if (account.appId.toString().equals(text(request, "AppId")) && account.password.equals(text(request, "Password"))
                        && hmac(key, account.id + key).equals(text(request, "KeyHmac"))) {
                    account.deviceKey = key;
                    account.deviceKeyExpiry = System.currentTimeMillis() + DEVICE_KEY_LIFETIME_MILLIS;
                    return ok(account.deviceKeyExpiry);
                }
            }
            throw new Failure(401, "IntegrityCheckFailed", "Device key request not valid");
        });
        handlers.put("GET /read_supported_countries", (query, body, exchange) -> {
            JsonArray answer = new JsonArray();
            supportedCountries.getOrDefault(required(query, "region"), Map.of()).forEach((code, name) -> {
                JsonObject pair = new JsonObject();
                pair.addProperty("Key", code);
                pair.addProperty("Value", name);
                answer.add(pair);
            });
            return ok(answer);
        });
        handlers.put("GET /get_server_time", (query, body, exchange) -> ok(java.time.Instant.now().toString()));
        signed("read_event", (account, content) -> {
            JsonArray answer = new JsonArray();
            for (JsonElement state : content.getAsJsonObject().getAsJsonArray("SubscriptionSyncStates")) {
                Subscription subscription = subscriptionOf(account, uuid(text(state.getAsJsonObject(), "SubscriptionId")));
                JsonObject kinds = new JsonObject();
                JsonObject last = state.getAsJsonObject().getAsJsonObject("LastSyncTimestamps");
                String since = "";
                for (Map.Entry<String, JsonElement> time : last == null ? List.<Map.Entry<String, JsonElement>>of() : last.entrySet()) {
                    since = time.getValue().getAsString().compareTo(since) > 0 ? time.getValue().getAsString() : since;
                }
                for (JsonObject event : subscription.events) {
                    if (text(event, "EventSystemTime").compareTo(since) > 0) {
                        if (!kinds.has(text(event, "kind"))) {
                            kinds.add(text(event, "kind"), new JsonArray());
                        }
                        kinds.getAsJsonArray(text(event, "kind")).add(event);
                    }
                }
                JsonObject events = new JsonObject();
                events.addProperty("SubscriptionId", subscription.id.toString());
                events.add("Events", kinds);
                answer.add(events);
            }
            return container(account, answer);
        });
        signed("update_alert_subscription", (account, content) -> {
            JsonObject alert = content.getAsJsonObject().getAsJsonObject("AlertDef");
            UUID alertId = uuid(text(alert, "AlertId"));
            for (Subscription subscription : subscriptions.values()) {
                if (subscription.accountId.equals(account.id) && subscription.alertSettings.containsKey(alertId)) {
                    subscription.alertSettings.put(alertId, alert);
                    return null;
                }
            }
            throw new Failure(404, "InvalidArgument", "Alert not found: " + alertId);
        });
        signed("acknowledge_alarm", (account, content) -> {
            subscriptionOf(account, uuid(text(content.getAsJsonObject(), "SubscriptionId"))).acknowledgedAlarms
                    .add(uuid(text(content.getAsJsonObject(), "NotificationId")));
            return null;
        });
        signed("notification_received", (account, content) -> {
            synchronized (receivedNotifications) {
                receivedNotifications.add(uuid(text(content.getAsJsonObject(), "NotificationId")));
            }
            return null;
        });
        signed("update_subscriber_device_token", (account, content) -> {
            account.deviceToken = text(content.getAsJsonObject(), "NewValue");
            account.modified = java.time.Instant.now().toString();
            return null;
        });
        signed("read_subscriptions", (account, content) -> {
            JsonArray answer = new JsonArray();
            for (Subscription subscription : subscriptions.values()) {
                if (subscription.accountId.equals(account.id) && !subscription.cancelled) {
                    JsonObject record = new JsonObject();
                    record.addProperty("SubscriptionId", subscription.id.toString());
                    record.addProperty("SubscriberId", account.id.toString());
                    record.addProperty("DisplayName", subscription.displayName);
                    record.addProperty("Permissions", subscription.permissions);
                    record.addProperty("IsEnabled", true);
                    record.addProperty("State", "Active");
                    record.addProperty("PriorityApp", subscription.priorityApp);
                    record.addProperty("IsMonitoringSessionActive", subscription.monitoringSessionActive);
                    record.add("Features", subscription.features);
                    if (subscription.invitationId != null) {
                        record.addProperty("InvitationId", subscription.invitationId.toString());
                    }
                    answer.add(record);
                }
            }
            return answer;
        });
        signed("read_subscriber", (account, content) -> {
            JsonObject info = new JsonObject();
            info.addProperty("SubscriberId", account.id.toString());
            info.addProperty("AccountName", account.id.toString());
            info.addProperty("CountryCode", account.countryCode);
            info.addProperty("LanguageCode", account.languageCode);
            info.addProperty("DeviceToken", account.deviceToken);
            info.add("RuntimeInfo", account.runtimeInfo == null ? new JsonObject() : account.runtimeInfo);
            info.add("DateTimeCreated", dateTime(account.created));
            info.add("DateTimeModified", dateTime(account.modified));
            return info;
        });
        signed("update_runtimeinfo_updated", (account, content) -> {
            account.runtimeInfo = content.getAsJsonObject().get("RuntimeInfo");
            account.modified = java.time.Instant.now().toString();
            return null;
        });
        signed("update_sub_country_code", (account, content) -> {
            account.countryCode = newValue(content);
            account.modified = java.time.Instant.now().toString();
            return null;
        });
        signed("update_sub_language_code", (account, content) -> {
            account.languageCode = newValue(content);
            account.modified = java.time.Instant.now().toString();
            return null;
        });
        signed("update_notification_service_type", (account, content) -> {
            account.notificationServiceType = newValue(content);
            account.modified = java.time.Instant.now().toString();
            return null;
        });
        signed("read_supported_languages", (account, content) -> {
            JsonArray answer = new JsonArray();
            supportedLanguages.forEach((code, name) -> {
                JsonObject pair = new JsonObject();
                pair.addProperty("Key", code);
                pair.addProperty("Value", name);
                answer.add(pair);
            });
            return answer;
        });
        signed("cancel_subscription", (account, content) -> {
            subscriptionOf(account, uuid(text(content.getAsJsonObject(), "SubscriptionId"))).cancelled = true;
            return null;
        });
        signed("update_subscription_display_name", (account, content) -> {
            String name = newValue(content);
            if (name == null || name.trim().isEmpty()) {
                throw new Failure(400, "InvalidArgument", "A display name is required");
            }
            subscriptionOf(account, uuid(text(content.getAsJsonObject(), "SubscriptionId"))).displayName = name;
            return null;
        });
        signed("read_subscription_alerts", (account, content) -> {
            Subscription subscription = subscriptionOf(account, uuid(text(content.getAsJsonObject(), "SubscriptionId")));
            JsonObject settings = new JsonObject();
            for (JsonElement alert : subscription.alertSettings.values()) {
                String type = text(alert.getAsJsonObject(), "serverAlertType");
                if (type != null) {
                    settings.add(type + "Alert", alert);
                }
            }
            return container(account, settings);
        });
        signed("read_subscription_publisher_image_info", (account, content) ->
                image(subscriptionOf(account, uuid(text(content.getAsJsonObject(), "SubscriptionId"))).image));
        signed("read_subscription_invitation_info", (account, content) -> {
            Invitation invitation = invitationOf(content);
            JsonObject info = new JsonObject();
            info.addProperty("DisplayName", invitation.displayName);
            info.addProperty("Permissions", invitation.permissions);
            info.add("AlertSettings", invitation.alertSettings);
            return info;
        });
        signed("read_subscription_invitation_image_info", (account, content) -> image(invitationOf(content).image));
        signed("accept_invitation", (account, content) -> {
            Invitation invitation = invitationOf(content);
            synchronized (invitation) {
                if (invitation.acceptedAs != null) {
                    throw new Failure(409, "InvitationNotWaiting", "The invitation was accepted before");
                }
                for (Subscription followed : subscriptions.values()) {
                    Invitation earlier = followed.invitationId == null ? null : invitations.get(followed.invitationId);
                    if (followed.accountId.equals(account.id) && !followed.cancelled && earlier != null
                            && earlier.publisherId.equals(invitation.publisherId)) {
                        throw new Failure(409, "InvitationForDuplicatePublisher", "The sharer is followed already");
                    }
                }
                Subscription subscription = addSubscription(account.id, UUID.randomUUID(), invitation.displayName);
                subscription.permissions = invitation.permissions;
                subscription.image = invitation.image;
                subscription.invitationId = invitation.id;
                // The app's acceptance sends the invitation's id only: the subscription holds the alerts the sharer recommends.
                for (String kind : invitation.alertSettings.keySet()) {
                    JsonObject alert = invitation.alertSettings.getAsJsonObject(kind).deepCopy();
                    UUID alertId = UUID.randomUUID();
                    alert.addProperty("AlertId", alertId.toString());
                    subscription.alertSettings.put(alertId, alert);
                }
                invitation.acceptedAs = subscription.id;
                return subscription.id.toString();
            }
        });
        signed("acknowledge_all_subscriber_alarms", (account, content) -> {
            account.alarmsAcknowledgedAt = System.currentTimeMillis();
            return null;
        });
        signed("signed", (account, content) -> postData(account, content));
        handlers.put("POST /unsigned", (query, body, exchange) ->
                ok(postData(null, JsonParser.parseString(signedRequestOf(body)))));
    }

    /** Stores a telemetry post with each part's content unpacked (parts come as {IsZip, Hmac, Content}). */
    private UUID postData(Account account, JsonElement content) throws IOException {
        JsonObject post = content.getAsJsonObject().getAsJsonObject("DataPost");
        if (post == null || !post.has("PostHeader")) {
            throw new Failure(400, "InvalidArgument", "DataPost with a PostHeader is required");
        }
        JsonObject unpacked = new JsonObject();
        unpacked.addProperty("Version", post.has("Version") ? post.get("Version").getAsInt() : 0);
        unpacked.addProperty("AccountId", account == null ? null : account.id.toString());
        for (String part : new String[]{"PostHeader", "PublicDataManifest", "PublicDataContent", "PrivateDataManifest",
                "PrivateDataContent"}) {
            String json = text(post, part);
            if (json != null) {
                JsonObject container = JsonParser.parseString(json).getAsJsonObject();
                String text = text(container, "Content");
                if (container.has("IsZip") && container.get("IsZip").getAsBoolean()) {
                    text = new String(new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))
                            .readAllBytes(), StandardCharsets.UTF_8);
                }
                unpacked.addProperty(part, text);
            }
        }
        synchronized (telemetry) {
            if (telemetry.containsValue(unpacked)) {
                throw new Failure(409, "DuplicatePostSequence", "This post was received before");
            }
            UUID id = UUID.randomUUID();
            telemetry.put(id, unpacked);
            return id;
        }
    }

    private Subscription subscriptionOf(Account account, UUID id) {
        Subscription subscription = id == null ? null : subscriptions.get(id);
        if (subscription == null || !subscription.accountId.equals(account.id) || subscription.cancelled) {
            throw new Failure(404, "InvalidArgument", "Subscription not found: " + id);
        }
        return subscription;
    }

    private Invitation invitationOf(JsonElement content) {
        UUID id = uuid(text(content.getAsJsonObject(), "InvitationId"));
        Invitation invitation = id == null ? null : invitations.get(id);
        if (invitation == null) {
            throw new Failure(404, "InvitationIdNotFound", "Invitation not found: " + id);
        }
        if (invitation.withdrawn) {
            throw new Failure(410, "InvitationNoLongerValid", "Invitation withdrawn: " + id);
        }
        if (invitation.expiresAt <= System.currentTimeMillis()) {
            throw new Failure(410, "InvitationExpired", "Invitation expired: " + id);
        }
        return invitation;
    }

    /** A time as the service sends it: the time and its offset from UTC in minutes. */
    static JsonObject dateTime(String time) {
        JsonObject value = new JsonObject();
        value.addProperty("DateTime", time);
        value.addProperty("OffsetMinutes", 0);
        return value;
    }

    static String newValue(JsonElement content) {
        return text(content.getAsJsonObject(), "NewValue");
    }

    /** A picture as the app reads it: its bytes and type. */
    private JsonObject image(byte[] data) {
        if (data == null) {
            throw new Failure(404, "InvalidArgument", "No picture");
        }
        JsonObject image = new JsonObject();
        image.add("ImageData", gson.toJsonTree(data));
        image.addProperty("ImageType", "image/png");
        return image;
    }

    static UUID uuid(String text) {
        try {
            return text == null ? null : UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "InvalidArgument", "Not an id: " + text);
        }
    }

    /** A read's answer: its JSON content and the content's HMAC keyed with the account id. */
    private JsonObject container(Account account, JsonElement content) {
        String json = gson.toJson(content);
        JsonObject container = new JsonObject();
        container.addProperty("IsZip", false);
        container.addProperty("Content", json);
        container.addProperty("Hmac", hmac(json, account.id.toString()));
        return container;
    }

    /** A call whose body is {signedRequest}: checked against the account's device key, then handled. */
    private void signed(String name, SignedHandler handler) {
        handlers.put("POST /" + name, (query, body, exchange) -> {
            Object[] opened = open(signedRequestOf(body));
            return ok(handler.handle((Account) opened[0], (JsonElement) opened[1]));
        });
    }

    /** A signed call's body is the signed request as a JSON string, or a {signedRequest} object. */
    static String signedRequestOf(String body) {
        JsonElement json = JsonParser.parseString(body);
        return json.isJsonPrimitive() ? json.getAsString() : text(json.getAsJsonObject(), "signedRequest");
    }

    /**
     * Opens a signed request: base64(header JSON), base64(content JSON, gzipped when the header says so)
     * and the HMAC-SHA256 of both, keyed with the account's id hash over its device key. The app's
     * separator between the parts is empty, so the header ends where a base64 prefix reads as a header.
     */
    Object[] open(String signedRequest) throws IOException {
        int digestLength = 44;
        if (signedRequest == null || signedRequest.length() <= digestLength) {
            throw new Failure(400, "InvalidArgument", "Signed request is empty");
        }
        String signedPart = signedRequest.substring(0, signedRequest.length() - digestLength);
        String digest = signedRequest.substring(signedRequest.length() - digestLength);
        for (int split = 4; split < signedPart.length(); split += 4) {
            JsonObject header;
            try {
                header = JsonParser.parseString(new String(Base64.getDecoder().decode(signedPart.substring(0, split)),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notHere) {
                continue;
            }
            if (!header.has("AccId")) {
                continue;
            }
            Account account = accounts.get(uuid(text(header, "AccId")));
            if (account == null || account.deviceKey == null || account.deviceKeyExpiry < System.currentTimeMillis()) {
                throw new Failure(401, "IntegrityCheckFailed", "No valid device key for the account");
            }
            if (!hmac(signedPart, idHash(account.id.toString(), account.deviceKey)).equals(digest)) {
                throw new Failure(401, "IntegrityCheckFailed", "Signature not valid");
            }
            byte[] content = Base64.getDecoder().decode(signedPart.substring(split));
            if (header.has("IsZip") && header.get("IsZip").getAsBoolean()) {
                content = new GZIPInputStream(new ByteArrayInputStream(content)).readAllBytes();
            }
            return new Object[]{account, JsonParser.parseString(new String(content, StandardCharsets.UTF_8))};
        }
        throw new Failure(400, "InvalidArgument", "Signed request has no header");
    }

    /** The signing key of an account: its id and a checksum over its id and device key. */
    static String idHash(String accountId, String deviceKey) {
        String first = hmac(deviceKey, accountId + deviceKey);
        return accountId + hmac(deviceKey, accountId + first);
    }

    static String hmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
