/*
 * Wraps an ArrayList so it can serve several callers. It can act as a Grouping that keys Blind
 * elements by blindFamily. It can take elements in bulk from arrays, collections, iterables or
 * iterators. It can apply TrimSegment elements to an android Path. Each use casts the elements to
 * the type it expects, so one list should hold only one kind.
 */
package app.blind;

import android.graphics.Path;

import app.device.model.Blind;

import app.graphics.content.TrimSegment;

import app.graphics.support.PathSupport;

import app.graphics.util.PathUtils;

import kotlin.collections.Grouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathSegmentList implements Grouping {
    public final ArrayList elements;

    public PathSegmentList() {
        this.elements = new ArrayList<>();
    }

    public PathSegmentList(int i) {
        this.elements = new ArrayList<>(i);
    }

    /**
     * Uses the given list itself, so later changes through either reference are visible to both.
     */
    public PathSegmentList(ArrayList list) {
        this.elements = list;
    }

    public void add(Object element) {
        this.elements.add(element);
    }

    @Override
    public Object keyOf(Object element) {
        return ((Blind) element).blindFamily;
    }

    /**
     * A null argument adds nothing. Collection is checked before Iterable so collections take the
     * addAll path. Anything that is not an array, Iterable or Iterator throws.
     */
    public void spread(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                // Grows the backing array once for the whole array instead of once per element.
                this.elements.ensureCapacity(this.elements.size() + objArr.length);
                Collections.addAll(this.elements, objArr);
            }
        } else if (obj instanceof Collection) {
            this.elements.addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                this.elements.add(it.next());
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                this.elements.add(it2.next());
            }
        }
    }

    // Applies the visible trim segments to the path, last one first
    public void drawSegments(Path path) {
        for (int size = this.elements.size() - 1; size >= 0; size--) {
            TrimSegment segment = (TrimSegment) this.elements.get(size);
            PathSupport support = PathUtils.support;
            // Null or hidden segments are skipped and leave the path untouched.
            if (segment != null && !segment.hidden) {
                // Start and end are divided by 100 and offset by 360; values 25, 75 and 90 reach
                // applyTrim as 0.25, 0.75 and 0.25.
                PathUtils.applyTrim(path, segment.start.currentValue() / 100.0f, segment.end.currentValue() / 100.0f, segment.offset.currentValue() / 360.0f);
            }
        }
    }

    @Override
    public Iterator sourceIterator() {
        return this.elements.iterator();
    }
}
