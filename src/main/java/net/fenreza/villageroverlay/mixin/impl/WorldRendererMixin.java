/*
 * At the head of renderEntity, draws an overlay for entities whose offers the network mixin has
 * copied. Drawing happens only for a class_3988 entity whose method_8264 list is not empty and
 * whose UUID is in VillagerOverlay's opened set.
 */
package net.fenreza.villageroverlay.mixin.impl;

import net.minecraft.class_1297;
import net.minecraft.class_3988;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_898;
import net.fenreza.villageroverlay.RenderUtil;
import net.fenreza.villageroverlay.VillagerOverlay;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class WorldRendererMixin {

	@Shadow @Final private class_898 field_4109;

	@Inject(method = "renderEntity", at = @At(value = "HEAD"))
	public void renderEntity(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
		if(entity instanceof class_3988) {
			class_3988 merchantEntity = (class_3988) entity;
			// Both conditions must hold, so an entity with offers that was never auto-opened is
			// drawn without an overlay. The last argument is field_4109.method_23839 for this
			// entity at 1.0F.
			if(merchantEntity.method_8264().size() > 0 && VillagerOverlay.getOpenedVillagers().contains(merchantEntity.method_5667()))
				RenderUtil.renderVillagerOverlay(merchantEntity, cameraX, cameraY, cameraZ, tickDelta, matrices, vertexConsumers, this.field_4109.method_23839(merchantEntity, 1.0F));
		}
	}
}
