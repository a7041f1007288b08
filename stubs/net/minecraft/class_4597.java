// Stand-in for Minecraft's VertexConsumerProvider: nothing is called on it.
package net.minecraft;

public interface class_4597 {}
