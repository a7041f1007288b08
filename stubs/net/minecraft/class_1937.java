// Stand-in for Minecraft's World: only a type here.
package net.minecraft;

public class class_1937 {}
