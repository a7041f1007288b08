// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	public final class_1703 field_7498 = new class_1703(0); // the inventory, open when no screen is
	public class_1703 field_7512 = field_7498;

	public void method_7346() { field_7512 = field_7498; }
}
