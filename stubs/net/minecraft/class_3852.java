// Stand-in for Minecraft's VillagerProfession: one profession per id.
package net.minecraft;

public record class_3852(String id) {
	public static final class_3852 field_17051 = new class_3852("none"), field_17062 = new class_3852("nitwit");
}
