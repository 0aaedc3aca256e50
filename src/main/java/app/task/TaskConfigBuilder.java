/*
 * Collects the parts of a TaskConfig in mutable fields and turns them into a TaskConfig through
 * build(). A builder starts either from defaults (no tasks or items, index -1, the unspecified
 * range, flag false, empty settings and options) or from an existing TaskConfig, whose contents
 * are copied into new containers. Callers then change the public fields, add callbacks with
 * addItem or addAllItems, and merge settings with copyFrom. build() hands new lists, a new option
 * map and SettingsBundle.copyOf of the settings to the TaskConfig constructor.
 */
package app.task;

import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskConfigBuilder {

    /**
     * Duplicate tasks collapse here, and build() lists them in HashSet iteration order, not
     * insertion order.
     */
    public final HashSet taskSet;
    public MutableSettings config;
    /**
     * Stays -1 unless a caller or the seed sets it; build() passes it through unchanged.
     */
    public int index;
    public Range range;
    /**
     * addItem keeps this list free of duplicates by equals(), but the seeding constructor adds
     * seed.items without that check.
     */
    public final ArrayList itemList;
    public boolean flag;
    public MutableVideoItem options;
    /**
     * Neither constructor sets this, so it stays null until a caller assigns it.
     */
    public CancelDialogListener delegate;

    public TaskConfigBuilder() {
        this.taskSet = new HashSet();
        this.config = MutableSettings.create();
        this.index = -1;
        this.range = StreamDefaults.UNSPECIFIED_RANGE;
        this.itemList = new ArrayList();
        this.flag = false;
        this.options = MutableVideoItem.create();
    }

    /**
     * Each element goes through addItem, so duplicates are dropped whether they repeat within
     * items or match the current list. An element that is not a TaskCallback makes the cast throw
     * ClassCastException.
     */
    public final void addAllItems(Collection items) {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            TaskCallback item = (TaskCallback) it.next();
            addItem(item);
        }
    }

    public final void addItem(TaskCallback item) {
        if (this.itemList.contains(item)) {
            return;
        }
        this.itemList.add(item);
    }

    /**
     * Merges every key of source into config. When the current value is a MultiValue, the source's
     * values are appended to it in place and its priority is kept; the source value must then be a
     * MultiValue too, or the cast throws. Otherwise the source value replaces any current one with
     * the source's priority, and a MultiValue is first copied into a new MultiValue so the two
     * configs share no value list. Example: current [a] with source [b, c] gives [a, b, c].
     */
    public final void copyFrom(Settings source) {
        Iterator it = source.keys().iterator();
        while (it.hasNext()) {
            SettingKey key = (SettingKey) it.next();
            Object existing = null;
            // A lookup that throws IllegalArgumentException counts as no current value: existing
            // stays null and the key takes the plain put branch.
            try {
                SettingsBundle cfg = this.config;
                cfg.getClass();
                existing = cfg.get(key);
            } catch (IllegalArgumentException ignored) {
            }
            Object incoming = source.get(key);
            if (existing instanceof multivalue.MultiValue) {
                multivalue.MultiValue targetValue = (multivalue.MultiValue) existing;
                multivalue.MultiValue sourceValue = (multivalue.MultiValue) incoming;
                sourceValue.getClass();
                // The source values are snapshotted before the append, so addAll reads from a
                // separate list even if source and target are the same MultiValue.
                List merged = Collections.unmodifiableList(new ArrayList(sourceValue.values));
                targetValue.values.addAll(merged);
            } else {
                if (incoming instanceof multivalue.MultiValue) {
                    multivalue.MultiValue sourceValue = (multivalue.MultiValue) incoming;
                    sourceValue.getClass();
                    multivalue.MultiValue copiedValue = multivalue.MultiValue.create();
                    List merged = Collections.unmodifiableList(new ArrayList(sourceValue.values));
                    copiedValue.values.addAll(merged);
                    incoming = copiedValue;
                }
                this.config.put(key, source.priority(key), incoming);
            }
        }
    }

    public final TaskConfig build() {
        ArrayList taskList = new ArrayList(this.taskSet);
        SettingsBundle cfgCopy = SettingsBundle.copyOf(this.config);
        int idx = this.index;
        Range r = this.range;
        ArrayList itemsCopy = new ArrayList(this.itemList);
        boolean flg = this.flag;
        ArrayMap map = new ArrayMap();
        VideoItem src = this.options;
        // Entries are copied one at a time, so the built VideoItem gets its own map while the
        // values themselves are shared references.
        for (String key : (Set<String>) src.entries.keySet()) {
            map.put(key, src.entries.get(key));
        }
        VideoItem dest = new VideoItem(map);
        return new TaskConfig(taskList, cfgCopy, idx, r, itemsCopy, flg, dest, this.delegate);
    }

    /**
     * Sets the same defaults as the no-argument constructor, then overwrites them from the seed.
     * Because the seed's tasks pass through a HashSet, duplicates are merged and their order is
     * lost.
     */
    public TaskConfigBuilder(TaskConfig seed) {
        this.taskSet = new HashSet();
        this.config = MutableSettings.create();
        this.index = -1;
        this.range = StreamDefaults.UNSPECIFIED_RANGE;
        this.itemList = new ArrayList();
        this.flag = false;
        this.options = MutableVideoItem.create();

        this.taskSet.addAll(seed.tasks);
        // The empty settings created just above are replaced here.
        this.config = MutableSettings.from(seed.config);
        this.index = seed.index;
        this.range = seed.range;
        this.itemList.addAll(seed.items);
        this.flag = seed.flag;

        // The options go into a new map, so changing this builder's options leaves seed.options as
        // it was.
        ArrayMap newMap = new ArrayMap();
        VideoItem seedOptions = seed.options;
        for (String k : (Set<String>) seedOptions.entries.keySet()) {
            newMap.put(k, seedOptions.entries.get(k));
        }
        this.options = new MutableVideoItem(newMap);
    }
}
