// Stand-in for Minecraft's DefaultedList: a fixed-size list filled with a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> elements;

    private class_2371(List<E> elements) { this.elements = elements; }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)));
    }

    public E get(int index) { return elements.get(index); }
    /**
     * Null is accepted here, whereas Minecraft's list rejects null elements.
     */
    public E set(int index, E element) { return elements.set(index, element); }
    public int size() { return elements.size(); }
}
