// Stand-in for Minecraft's Identifier.
package net.minecraft;

public final class class_2960 {
    final String namespace, path;

    public class_2960(String namespace, String path) {
        // Nothing is checked; Minecraft rejects invalid namespaces and paths with an exception.
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 i && i.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
