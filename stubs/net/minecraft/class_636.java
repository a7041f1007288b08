// Stand-in for Minecraft's ClientPlayerInteractionManager: answers as the game does for a villager.
package net.minecraft;

public class class_636 {
	private int syncId;

	/** A villager takes no interaction at the hit position. */
	public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hit, class_1268 hand) { return class_1269.field_5811; }

	/** The server opens a trade screen with a new sync id. */
	public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
		player.field_7512 = new class_1703(++syncId);
		return class_1269.field_5812;
	}
}
