// Stand-in for Minecraft's FriendlyByteBuf: values come back in the order they were written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.UUID;

public class FriendlyByteBuf extends ArrayDeque<Object> {
    public void m_130070_(String s) {
        add(s);
    }

    public String m_130277_() {
        return (String) remove();
    }

    public void m_130077_(UUID id) {
        add(id);
    }

    public UUID m_130259_() {
        return (UUID) remove();
    }

    public void writeInt(int i) {
        add(i);
    }

    public int readInt() {
        return (Integer) remove();
    }
}
