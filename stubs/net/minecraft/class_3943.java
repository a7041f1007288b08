// Stand-in for Minecraft's SetTradeOffersS2CPacket.
package net.minecraft;

public class class_3943 {
	private final int syncId;
	private final class_1916 offers;

	public class_3943(int syncId, class_1916 offers) { this.syncId = syncId; this.offers = offers; }
	public int method_17589() { return syncId; }
	public class_1916 method_17590() { return offers; }
}
