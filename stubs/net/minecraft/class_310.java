// Stand-in for Minecraft's MinecraftClient: not the game, only what the mod and the start use.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_918 itemRenderer = new class_918();
	public class_636 field_1761;
	public class_746 field_1724;
	public class_239 field_1765;

	public static class_310 method_1551() { return instance; }
	public class_918 method_1480() { return itemRenderer; }
}
