/*
 * Routes reads and writes of the alert settings held in static fields of AlertSettingsController
 * through one dispatch method keyed by operation code. Each named accessor passes a fixed code
 * whose remainder modulo 4321 picks the field, so the accessor names do not match the fields they
 * touch. Every instance shares the same state, because nothing is stored in the instance itself.
 */
package app.ui;

import java.util.ArrayList;

public final class ResourceStore {

    // The host is not used; all values live in static fields of AlertSettingsController.
    public ResourceStore(Object host) {}

    // Operation codes pick their case modulo 4321.
    private Object dispatch(int op, Object... a) {
        // Example: 60499 is 14 × 4321 + 5, so it sets lowLevels. A negative op leaves a negative
        // remainder, matches no case and returns null. A code with no matching remainder also
        // gives null, and a setter does nothing.
        switch (op % 4321) {
            // Setter cases read only a[0], and the cast fails with ClassCastException on a
            // mismatched type.
            case 1: AlertSettingsController.pendingItem = (TripleHolder) a[0]; return null;
            case 2: AlertSettingsController.presenterType = (HighThresholdType) a[0]; return null;
            case 3: AlertSettingsController.selectedLevels = (ArrayList<AlertLevel>) a[0]; return null;
            case 4: AlertSettingsController.urgentValues = (int[]) a[0]; return null;
            case 5: AlertSettingsController.lowLevels = (AlertLevel[]) a[0]; return null;
            case 6: return AlertSettingsController.lowLevels;
            case 7: AlertSettingsController.labels = (ArrayList<String>) a[0]; return null;
            case 8: AlertSettingsController.lowValues = (int[]) a[0]; return null;
            case 9: AlertSettingsController.highLevels = (AlertLevel[]) a[0]; return null;
            case 10: return AlertSettingsController.highLevels;
            case 11: return AlertSettingsController.presenterType;
            case 12: AlertSettingsController.highValues = (int[]) a[0]; return null;
            case 13: AlertSettingsController.allLevels = (AlertLevel[]) a[0]; return null;
            case 14: AlertSettingsController.allowedLevels = (AlertLevel[]) a[0]; return null;
            case 15: return AlertSettingsController.allLevels;
            case 16: AlertSettingsController.noDataLevels = (AlertLevel[]) a[0]; return null;
            case 17: return AlertSettingsController.urgentValues;
            case 18: AlertSettingsController.urgentLevels = (AlertLevel[]) a[0]; return null;
            case 19: return AlertSettingsController.allowedLevels;
            case 20: return AlertSettingsController.lowValues;
            case 21: return AlertSettingsController.noDataLevels;
            case 22: return AlertSettingsController.pendingItem;
            case 23: return AlertSettingsController.selectedLevels;
            case 24: return AlertSettingsController.labels;
            case 25: return AlertSettingsController.urgentLevels;
            case 26: return AlertSettingsController.highValues;
        }
        return null;
    }

    /**
     * The array is wrapped in a new Object[] because an AlertLevel[] passed alone would fill the
     * varargs itself, making a[0] its first element and not the array.
     */
    public final void setItems(AlertLevel[] v) { dispatch(60499, new Object[]{v}); }
    /**
     * 311116 leaves 4, so this writes urgentValues, which getOffsets reads back through case 17.
     */
    public final void setIndices(int[] v) { dispatch(311116, new Object[]{v}); }
    /**
     * This returns highLevels through case 10, the field that setBlocks writes.
     */
    public final AlertLevel[] getBlocks() { return (AlertLevel[]) dispatch(82109); }
    public final AlertLevel[] getBuffersList() { return (AlertLevel[]) dispatch(263606); }
    public final void setChunks(AlertLevel[] v) { dispatch(229031, new Object[]{v}); }
    public final void setBlocks(AlertLevel[] v) { dispatch(246306, new Object[]{v}); }
    public final AlertLevel[] getSlots() { return (AlertLevel[]) dispatch(181497); }
    public final AlertLevel[] getItems() { return (AlertLevel[]) dispatch(337044); }
    public final int[] getCodes() { return (int[]) dispatch(397558); }
    /**
     * A single HighThresholdType, TripleHolder or ArrayList is not an Object[], so Java wraps it
     * into the varargs array and needs no explicit wrapping.
     */
    public final void setRecord(HighThresholdType v) { dispatch(190126, v); }
    public final void setOffsets(int[] v) { dispatch(362976, new Object[]{v}); }
    public final void setNames(ArrayList<String> v) { dispatch(401860, v); }
    public final void setBuffers(AlertLevel[] v) { dispatch(237671, new Object[]{v}); }
    /**
     * 267919 leaves 17, so this reads urgentValues and not highValues, which setOffsets writes.
     */
    public final int[] getOffsets() { return (int[]) dispatch(267919); }
    public final HighThresholdType getRecord() { return (HighThresholdType) dispatch(86431); }
    public final void setSlots(AlertLevel[] v) { dispatch(60508, new Object[]{v}); }
    public final void setTable(AlertLevel[] v) { dispatch(211742, new Object[]{v}); }
    public final void setHeader(TripleHolder v) { dispatch(17285, v); }
    public final AlertLevel[] getQueues() { return (AlertLevel[]) dispatch(250639); }
    public final void setEntries(ArrayList<AlertLevel> v) { dispatch(298152, v); }
    /**
     * The raw ArrayList cast is unchecked, so a wrong element type fails only when an element is
     * read.
     */
    public final ArrayList<String> getNames() { return (ArrayList) dispatch(60518); }
    public final int[] getCounts() { return (int[]) dispatch(43230); }
    public final void setCodes(int[] v) { dispatch(64823, new Object[]{v}); }
    public final TripleHolder getHeader() { return (TripleHolder) dispatch(172862); }
    public final AlertLevel[] getChunks() { return (AlertLevel[]) dispatch(298168); }
    public final ArrayList<AlertLevel> getEntries() { return (ArrayList) dispatch(198789); }

    /**
     * The op goes to dispatch unchanged, so callers can reach the same cases with any code of the
     * same remainder.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
