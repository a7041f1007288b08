// Stand-in for Minecraft's ItemRenderer: keeps what it was asked to draw and where the matrix put it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_918 {
	public record Drawn(class_1799 stack, Vector3f at) {}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
		if(!stack.method_7960())
			drawn.add(new Drawn(stack, matrices.method_23760().getTranslation(new Vector3f())));
	}
}
