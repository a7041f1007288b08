/*
 * Each client tick, just before the interaction manager's tick, interacts automatically with a
 * villager under the crosshair so that its trade offers get sent. The checks run in order: entity
 * hit, villager, profession not in NO_JOBS, UUID not already in the opened set, no auto-open
 * pending, manager present, distance at most 2.0. On success the UUID becomes the current open
 * villager, and ClientPlayNetworkHandlerMixin clears it once offers arrive. That pending UUID
 * blocks any other attempt, so only one villager is being opened at a time.
 */
package net.fenreza.villageroverlay.mixin.impl;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3852;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.fenreza.villageroverlay.VillagerOverlay;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	@Shadow @Nullable public class_636 field_1761;

	@Shadow @Nullable public class_746 field_1724;

	@Shadow @Nullable public class_239 field_1765;

	// Professions whose villagers have no trades to show
	@Unique private static List<class_3852> NO_JOBS = null;

	@Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/network/ClientPlayerInteractionManager;tick()V"))
	public void villager_overlay$tick(CallbackInfo ci) {
		// Built on the first tick and reused on every later one.
		if(NO_JOBS == null) {
			NO_JOBS = Arrays.asList(class_3852.field_17051, class_3852.field_17062);
		}
		if(this.field_1765 == null)
			return;
		if(this.field_1765.method_17783() != class_239.class_240.field_1331)
			return;
		class_3966 entityHitResult = (class_3966) this.field_1765;
		if(!(entityHitResult.method_17782() instanceof class_1646))
			return;
		class_1646 villagerEntity = (class_1646) entityHitResult.method_17782();
		if(NO_JOBS.contains(villagerEntity.method_7231().method_16924()))
			return;
		// Villagers whose entity still holds the offers received are never reopened.
		if(villagerEntity.method_8264().isEmpty())
			VillagerOverlay.getOpenedVillagers().remove(villagerEntity.method_5667());
		// Once the offers are stored, the UUID stays in the set and the villager is skipped on
		// every later tick.
		if(VillagerOverlay.getOpenedVillagers().contains(villagerEntity.method_5667()))
			return;
		// While an auto-opened screen still waits for its offers, no second villager is interacted
		// with.
		if(VillagerOverlay.getCurrentOpenVillager() != null)
			return;
		if(this.field_1761 == null)
			return;
		// The test is strictly greater, so a distance of exactly 2.0 passes while 2.5 returns.
		if(villagerEntity.method_5739(this.field_1724) > 2.0F)
			return;

		// Tries method_2917 with the hit result first and falls back to method_2905. If neither
		// result's method_23665 is true, nothing is recorded and the next tick tries again.
		if(this.field_1761.method_2917(this.field_1724, villagerEntity, entityHitResult, class_1268.field_5808).method_23665()) {
			VillagerOverlay.setCurrentOpenVillager(villagerEntity.method_5667());
			VillagerOverlay.getLOGGER().info("Auto opened villager: " + villagerEntity.method_5667());
		}else if(this.field_1761.method_2905(this.field_1724, villagerEntity, class_1268.field_5808).method_23665()){
			VillagerOverlay.setCurrentOpenVillager(villagerEntity.method_5667());
			VillagerOverlay.getLOGGER().info("Auto opened villager: " + villagerEntity.method_5667());
		}
	}
}
