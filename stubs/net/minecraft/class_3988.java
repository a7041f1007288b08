// Stand-in for Minecraft's MerchantEntity.
package net.minecraft;

public class class_3988 extends class_1297 {
	private class_1916 offers = new class_1916();

	public class_1916 method_8264() { return offers; }
	public void method_16917(class_1916 offers) { this.offers = offers; }
	public boolean method_6113() { return false; } // no villager sleeps here
}
