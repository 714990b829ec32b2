/*
 * Central state of a constraint layout: maps of widget nodes, helpers and barriers by key, a root
 * node under key 0, and lists of dirty and pending items. getOrCreateWidget goes through
 * getOrCreateNode to give a node a widget reference, while createHelper makes a new key on each
 * call and builds a helper whose class follows the type's ordinal. The constructor and
 * addDirtyItem raise the changed flag.
 */
package constraints;

import app.core.HashHelper;

import app.task.TaggedDispatcher;

import units.DensityProvider;

import measure.PackedConstraints;

import util.PrefixConcat;

import widgets.WidgetNode;
import widgets.LayoutNode;
import widgets.HelperNode;

import helpers.WidgetReference;
import helpers.AlignmentHelper;
import helpers.StartHelper;
import helpers.EndHelper;
import helpers.CenterHelper;
import helpers.ChainHelper;
import helpers.BarrierHelper;

import java.util.ArrayList;
import java.util.HashMap;

// Layout state holding the widget nodes, helpers and pending items of a constraint layout.
public final class LayoutState {
    public boolean changed;
    public long constraintSpaceCompose;
    public TaggedDispatcher listener;
    public boolean needsLayout = true;
    public final DensityProvider density;
    public int helperCount;
    public final HashMap widgetsByKey;
    public final HashMap helpersByKey;
    public final HashMap barriersByKey;
    public final WidgetNode rootNode;
    public final ArrayList dirtyItems;
    public final ArrayList pending;

    public LayoutState(DensityProvider density) {
        changed = true;
        helperCount = 0;
        widgetsByKey = new HashMap();
        helpersByKey = new HashMap();
        barriersByKey = new HashMap();
        WidgetNode pair = new WidgetNode(this);
        rootNode = pair;
        dirtyItems = new ArrayList();
        pending = new ArrayList();
        // Storing the root under key 0 makes getOrCreateNode(0) return it instead of creating a
        // new node.
        pair.key = 0;
        widgetsByKey.put(0, pair);
        this.density = density;
        this.constraintSpaceCompose = PackedConstraints.of(0, 0, 15);
        this.listener = new TaggedDispatcher(this, 17);
    }

    /**
     * The key is appended without a check, so adding the same key twice leaves two entries.
     */
    public final void addDirtyItem(Object key) {
        this.dirtyItems.add(key);
        this.changed = true;
    }

    /**
     * An absent key gets a new node stored under it with its key set; an existing LayoutNode that
     * is not a WidgetNode stays in the map and null is returned.
     */
    public final WidgetNode getOrCreateNode(Object key) {
        HashMap hashMap = this.widgetsByKey;
        LayoutNode infoObject = (LayoutNode) hashMap.get(key);

        if (infoObject == null) {
            WidgetNode node = new WidgetNode(this);
            infoObject = node;
            hashMap.put(key, infoObject);
            node.key = key;
        }

        return infoObject instanceof WidgetNode
                ? (WidgetNode) infoObject
                : null;
    }

    public final int roundToInt(Float f) {
        return Math.round(f);
    }

    /**
     * A node whose reference is null or not a WidgetReference gets a new one with this type and
     * id, and the node takes its widget; an existing WidgetReference is returned as it is, even if
     * its type differs.
     */
    public final WidgetReference getOrCreateWidget(int widgetType, String id) {
        WidgetNode node = getOrCreateNode(id);
        Object o = node.reference;

        if (o == null || !(o instanceof WidgetReference)) {
            WidgetReference widget = new WidgetReference(this);
            widget.type = widgetType;
            widget.id = id;
            node.reference = widget;
            node.setWidget(widget.getWidget());
        }

        return (WidgetReference) node.reference;
    }

    public final HelperNode createHelper(int type) {
        // helperCount is post-incremented, so the first call builds its key from 0 and the next
        // from 1, and each call gets a key not made by earlier calls.
        String key = HashHelper.appendAndBuild(new StringBuilder("__HELPER_KEY_"), helperCount++, "__");
        HashMap hashMap = this.helpersByKey;
        HelperNode helper = (HelperNode) hashMap.get(key);

        if (helper == null) {
            // The type's ordinal picks the class: chain and barrier helpers get the raw type, the
            // others fixed integers, and ordinal 5 or any unlisted value falls to a plain
            // HelperNode.
            switch (PrefixConcat.ordinal(type)) {
                case 0:
                    helper = new StartHelper(this, 1);
                    break;
                case 1:
                    helper = new EndHelper(this, 2);
                    break;
                case 2:
                    {
                        AlignmentHelper helper2 = new AlignmentHelper(this, 4, 0);
                        // Both alignment helpers start with bias 0.5 and differ only in their
                        // third constructor argument.
                        helper2.bias = 0.5f;
                        helper = helper2;
                        break;
                    }
                case 3:
                    {
                        AlignmentHelper helper2 = new AlignmentHelper(this, 4, 1);
                        helper2.bias = 0.5f;
                        helper = helper2;
                        break;
                    }
                case 4:
                    helper = new CenterHelper(this, 5);
                    break;
                case 6:
                case 7:
                    helper = new ChainHelper(this, type);
                    break;
                case 8:
                case 9:
                case 10:
                    helper = new BarrierHelper(this, type);
                    break;
                default:
                    helper = new HelperNode(this, type);
                    break;
            }

            // Setting the key and storing the helper lets a later lookup under that key return it.
            helper.key = key;
            hashMap.put(key, helper);
        }

        return helper;
    }
}
