// Stand-in for Minecraft's Direction: only the directions used here.
package net.minecraft;

import org.joml.Quaternionf;

public enum class_2350 {
	field_11036(new Quaternionf()), // UP
	field_11043(new Quaternionf().rotationX((float) -Math.PI / 2)); // NORTH

	public enum class_2351 { field_11051 }

	private final Quaternionf rotation;

	class_2350(Quaternionf rotation) { this.rotation = rotation; }
	/** Every entity here looks level, so up on Y. */
	public static class_2350 method_32801(class_1297 entity, class_2351 axis) { return field_11036; }
	public Quaternionf method_23224() { return new Quaternionf(rotation); }
}
