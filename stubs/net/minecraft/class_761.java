// Stand-in for Minecraft's WorldRenderer: a mixin target only.
package net.minecraft;

public class class_761 {}
