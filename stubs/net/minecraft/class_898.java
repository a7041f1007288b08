// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

public class class_898 {
	/** Packed light: full block and sky light, as there is no world to shade. */
	public int method_23839(class_1297 entity, float tickDelta) { return 15 << 4 | 15 << 20; }
}
