// Stand-in for Minecraft's SetTradeOffersS2CPacket: its accessors are the game's getters for the sync id and offers.
package net.minecraft;

public record class_3943(int method_17589, class_1916 method_17590) {}
