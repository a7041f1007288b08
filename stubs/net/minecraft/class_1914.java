// Stand-in for Minecraft's TradeOffer.
package net.minecraft;

public class class_1914 {
	private final class_1799 firstBuy, secondBuy, sell;

	public class_1914(class_1799 firstBuy, class_1799 secondBuy, class_1799 sell) { this.firstBuy = firstBuy; this.secondBuy = secondBuy; this.sell = sell; }
	public class_1799 method_8246() { return firstBuy; }
	public class_1799 method_8247() { return secondBuy; }
	public class_1799 method_8250() { return sell; }
}
