// Stand-in for Minecraft's ClientPlayNetworkHandler: a mixin target only.
package net.minecraft;

public class class_634 {}
