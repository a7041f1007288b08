// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	private final String item;
	private final int count;

	public class_1799(String item, int count) { this.item = item; this.count = count; }
	public boolean method_7960() { return count <= 0; }
	@Override public String toString() { return count + " " + item; }
}
