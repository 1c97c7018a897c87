// Stand-in for Minecraft's MutableText: a translatable key or a literal.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    /** Colours only matter to the renderer, which is not stood in for. */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public String getString() { return translatable ? class_2477.instance.method_4679(content, content) : content; }
}
