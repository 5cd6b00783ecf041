package app.ui;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/** The type of a read-events answer: the events of each subscription. */
public final class EventListTypeToken extends TypeToken<List<EventSubscription>> {
}
