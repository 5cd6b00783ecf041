/*
 * Draws a time-in-range swim lane and lets touch exploration reach each of its chart items:
 * hovering over an item's bounds sends accessibility focus events naming that item. The getters,
 * hover handling and event sending each pass a fixed code to dispatch, which reduces it by a
 * modulus taken from Constants and runs the matching case; codes with no case go to the base
 * class's invokeMethod. dispatchStatic does the same for the static lookup of an item by id. The
 * renderer and accessibility node provider are built once in the constructor and later handed out
 * through dispatch.
 */
package com.fendaria.ext.timeinrange.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ui.ChartHost;
import app.ui.ChartItem;
import app.ui.ChartRenderer;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.KeyWrapException;
import app.ui.LaneAccessibilityProvider;
import app.ui.LaneState;
import app.ui.NodeHost;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.ReflectHelper;
import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SwimLaneRenderer;
import app.ui.ConstantSource;

import com.fendaria.ext.timeinrange.presenter.TimeInRangeProperties;
import com.fendaria.graphcontainer.ui.BaseSwimLane;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Swim lane for time in range, with accessibility support for its items.
 */
@SuppressWarnings("all")
public class TimeInRangeSwimLane extends BaseSwimLane implements ChartHost, LaneState, NodeHost {
    /**
     * The accessibility node provider.
     */
    public AccessibilityNodeProvider accessibilityNodeProvider;
    /**
     * The renderer.
     */
    public SwimLaneRenderer renderer;

    /**
     * Instantiates a new time in range swim lane.
     *
     * @param context the context
     * @param attrs   the attributes
     * @throws Throwable the throwable
     */
    public TimeInRangeSwimLane(Context context, AttributeSet attrs) throws Throwable {
        // The base view is set up first; the context null check after it builds its message from
        // two keys drawn from SeedSource.
        super(context, attrs);
        int seed = SeedSource.nextValue();
        int step = SeedSource.nextValue();
        Preconditions2.requireStateNonNull(context, ObfuscationUtil.decodeText("", (short) (seed ^ 0x5c0c), (short) (step ^ 0x4a44)));
        new TimeInRangeProperties(context, attrs);
        // Both helpers receive this lane, so they are created only after the base constructor has
        // run; the fields keep them for the getters.
        renderer = new SwimLaneRenderer(this);
        accessibilityNodeProvider = new LaneAccessibilityProvider(this);
        // Making the lane focusable and important for accessibility lets accessibility services
        // expose it, so its hover events can drive item focus.
        setFocusable(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Find node by id.
     *
     * @param swimlane the swimlane
     * @param id       the id
     * @return the chart node
     */
    public static final ChartItem findNodeById(TimeInRangeSwimLane swimlane, int id) {
        // Searches the lane's current items for a matching id; the result is null when none match.
        return (ChartItem) dispatchStatic(328400, swimlane, id);
    }

    /**
     * Sends an accessibility event for the node.
     *
     * @param node      the node
     * @param eventType the event type
     */
    private final void sendAccessibilityEvent(ChartItem node, int eventType) {
        // The event is built and sent only when touch exploration is on; the dispatch case that
        // handles it reads the node first and the event type second.
        dispatch(259265, node, eventType);
    }

    private Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            // The modulus is read from Constants on every call, so which case a given code reaches
            // depends on that value.
            int reducedCode = code % (0x119c49ba ^ Constants.nextValue());
            switch (reducedCode) {
                case 1:
                    result = renderer;
                    break;
                case 2:
                    result = getPrimaryRenderer();
                    break;
                case 5:
                    {
                        // Arguments arrive in the order node, then event type, as passed by
                        // sendAccessibilityEvent.
                        final ChartItem node = (ChartItem) args[0];
                        final int eventType = (Integer) args[1];
                        Context context = getContext();
                        int managerSeed = Constants.nextValue();
                        short managerKey = (short) (managerSeed ^ 0x1b4f);
                        int[] managerCodes = new int["".length()];
                        CharCursor managerCursor = new CharCursor("");
                        int managerIndex = 0;
                        while (managerCursor.hasNext()) {
                            int ch = managerCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.toValue(ch);
                            // Each character is turned into a value by its CharDecoder, lowered by
                            // three times the key plus its position, and turned back into a
                            // character of the service key.
                            managerCodes[managerIndex] = decoder.fromValue(value - (managerKey + managerKey + managerKey + managerIndex));
                            managerIndex++;
                        }
                        String serviceKey = new String(managerCodes, 0, managerIndex);

                        // The accessibility manager is looked up by reflection
                        int classSeed = ConstantSource.nextValue();
                        short classKey = (short) (classSeed ^ 0xffffe0cb);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.toValue(ch);
                            // The class name is rebuilt by adding the key and the character's
                            // position to each decoded value.
                            classCodes[classIndex] = decoder.fromValue(classKey + classIndex + value);
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[1];
                        int typeSeed = Constants.nextValue();
                        int typeStep = Constants.nextValue();
                        // The lookup method takes one parameter, whose type is also loaded by
                        // name; the service key below is its only argument.
                        parameterTypes[0] = Class.forName(ReflectHelper.decodeWithKeys("",
                                (short) (typeSeed ^ 0x5e82), (short) (typeStep ^ 0xb90)));
                        Object[] arguments = {serviceKey};
                        int methodSeed = RandomSource.nextValue();
                        Method method = targetClass.getMethod(KeyTable.decodeWithKey("",
                                (short) (methodSeed ^ 0xffffad8a)), parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            // Reflective calls wrap exceptions thrown by the target in
                            // InvocationTargetException; unwrapping rethrows the real cause, which
                            // the catch at the end of dispatch passes on unchanged.
                            service = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null service skips this block and falls through to building a message
                        // and throwing KeyWrapException; a service with touch exploration off
                        // breaks without sending anything.
                        if (service != null) {
                            if (((AccessibilityManager) service).isTouchExplorationEnabled()) {
                                // The event is checked for null before any field is set on it, and
                                // the context is checked before it is used to read the package
                                // name.
                                AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
                                short eventKey = (short) (Constants.nextValue() ^ 0xb4f);
                                int eventSeed = Constants.nextValue();
                                Preconditions2.requireStateNonNull(event,
                                        StringDecoder.decodeWithKeys("", eventKey, (short) (eventSeed ^ 0x66a6)));
                                Context eventContext = getContext();
                                int contextSeed = Constants.nextValue();
                                int contextStep = Constants.nextValue();
                                Preconditions2.requireStateNonNull(eventContext,
                                        ReflectiveSingletons.decodeWithKeys("",
                                        (short) (contextSeed ^ 0x7f34),
                                        (short) (contextStep ^ 0x5040)));

                                // The package name is read from the context by reflection
                                int contextClassSeed = ConstantSource.nextValue();
                                Class<?> contextClass = Class.forName(ObfuscationUtil.decodeWithKey("",
                                        (short) (contextClassSeed ^ ~0x1dc9)));
                                Class[] noParameters = new Class[0];
                                Object[] noArguments = new Object[0];
                                int nameSeed = SeedSource.nextValue();
                                short nameKey = (short) (nameSeed ^ 0xa19);
                                int nameStepSeed = SeedSource.nextValue();
                                short nameStep = (short) (nameStepSeed ^ 0x6738);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    int value = decoder.toValue(ch);
                                    // Each character is rebuilt by adding its position times the
                                    // step, XORed with the key, to its decoded value.
                                    nameCodes[nameIndex] = decoder.fromValue((nameIndex * nameStep ^ nameKey) + value);
                                    nameIndex++;
                                }
                                Method nameMethod = contextClass.getMethod(new String(nameCodes, 0, nameIndex), noParameters);
                                Object packageName;
                                try {
                                    nameMethod.setAccessible(true);
                                    packageName = nameMethod.invoke(eventContext, noArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The event carries the context's package name, the node's runtime
                                // class name, and the lane plus the node id as a virtual source,
                                // so services can tell items apart; the node's label becomes the
                                // event text.
                                event.setPackageName((String) packageName);
                                event.setClassName(node.getClass().getName());
                                event.setSource(this, node.getId());
                                event.getText().add(node.getLabel());
                                // The event is handed to the parent rather than sent directly, so
                                // ancestors get the chance to pass on or drop it.
                                getParent().requestSendAccessibilityEvent(this, event);
                            }
                            break;
                        }
                        int messageSeed = IntSource.nextSeed();
                        short messageKey = (short) (messageSeed ^ 0xffff8e70);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.toValue(ch);
                            // Each message character adds its position XORed with the key to its
                            // decoded value.
                            messageCodes[messageIndex] = decoder.fromValue((messageIndex ^ messageKey) + value);
                            messageIndex++;
                        }
                        String message = new String(messageCodes, 0, messageIndex);
                        throw new KeyWrapException(message);
                    }
                case 6:
                    {
                        final MotionEvent motionEvent = (MotionEvent) args[0];
                        int eventSeed = IntSourceF.nextValue();
                        Preconditions2.requireStateNonNull(motionEvent,
                                ReflectiveSingletons.decodeWithKey("", (short) (eventSeed ^ 0x3fa1)));
                        boolean handled = false;
                        for (final ChartItem node : getItemRenderer().getItems()) {
                            // Bounds are computed for the current view size and the pointer is
                            // shifted by the scroll offsets; a hover at x=40 with scrollX=100 is
                            // tested at x=140.
                            final Rect bounds = node.getBounds(getWidth(), getHeight());
                            if (bounds.contains((int) motionEvent.getX() + getScrollX(), (int) motionEvent.getY() + getScrollY())) {
                                // Only enter and exit actions send events; a hover move over an
                                // item leaves handled false.
                                if (MotionEvent.ACTION_HOVER_ENTER == motionEvent.getAction() || MotionEvent.ACTION_HOVER_EXIT == motionEvent.getAction()) {
                                    final int action = motionEvent.getAction();
                                    if (action == MotionEvent.ACTION_HOVER_ENTER) {
                                        sendAccessibilityEvent(node, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                    } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
                                        sendAccessibilityEvent(node, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                    }
                                    // Every item containing the point sends its own event, so
                                    // overlapping items each report focus.
                                    handled = true;
                                }
                            }
                        }
                        // When no item took the event it goes to onHoverEvent and that result is
                        // returned; otherwise the result is true.
                        result = !handled ? onHoverEvent(motionEvent) : handled;
                        break;
                    }
                case 7:
                    result = accessibilityNodeProvider;
                    break;
                case 21:
                    result = getItemRenderer();
                    break;
                default:
                    return super.invokeMethod(reducedCode, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Codes are reduced by the same Constants modulus as in dispatch; any code without a case
     * returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.nextValue())) {
            case 4:
                {
                    final TimeInRangeSwimLane lane = (TimeInRangeSwimLane) args[0];
                    final int id = (Integer) args[1];
                    // A linear scan returns the first item with the id, so later items sharing
                    // that id are never found.
                    for (final ChartItem node : lane.getItemRenderer().getItems()) {
                        if (id != node.getId()) {
                            continue;
                        }
                        return node;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Dispatch hover event.
     *
     * @param event the event
     * @return true, if successful
     */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Hover handling runs through dispatch and the Boolean result is unboxed here.
        return (Boolean) dispatch(410501, event);
    }

    /**
     * Gets the primary renderer.
     *
     * @return the primary renderer
     */
    public SwimLaneRenderer getPrimaryRenderer() {
        return (SwimLaneRenderer) dispatch(108026);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // The framework asks for this provider to expose the lane's items as virtual nodes; it
        // comes back from dispatch.
        return (AccessibilityNodeProvider) dispatch(302477);
    }

    @Override
    public ChartRenderer getRenderer() {
        return (ChartRenderer) dispatch(246318);
    }

    /**
     * Gets the item renderer.
     *
     * @return the item renderer
     */
    public SwimLaneRenderer getItemRenderer() {
        return (SwimLaneRenderer) dispatch(86422);
    }

    @Override
    public Object invokeMethod(int code, Object... args) {
        // Public entry into dispatch by code, with the same modulus routing and base-class
        // fallback.
        return dispatch(code, args);
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
