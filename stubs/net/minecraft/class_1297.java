// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double field_6038, field_5971, field_5989;

	/** Sets this tick's and last tick's position. */
	public void method_5814(double x, double y, double z) {
		this.x = field_6038 = x;
		this.y = field_5971 = y;
		this.z = field_5989 = z;
	}
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_5739(class_1297 other) { return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)); }
}
